/*
 * Holds typed references to the item_prefix layout: a ConstraintLayout root with a checkbox image
 * and a content text. Both inflate overloads create the view and then pass it to bind, and bind
 * can also be called on a view that was inflated elsewhere. bind looks up each child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemPrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Receives the views that bind found; here the root comes last in the parameter list.
   */
  public ItemPrefixBinding(@NonNull AppCompatImageView checkbox,
      @NonNull AppCompatTextView textContent,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the item's own view, since an attaching inflate
    // would return the parent instead. Attaching happens on the next line and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrefixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemPrefixBinding(checkbox, textContent, (ConstraintLayout) rootView);
    }
    // id still holds the lookup that failed, so a layout without text_content gives a message
    // ending in a name of the form package:id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
