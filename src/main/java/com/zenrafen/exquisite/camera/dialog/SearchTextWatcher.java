/*
 * Text watcher shared by three screens, selected by an int kind. For kind 0, each change copies
 * the text into two labels of the add-text dialog. For the two place-search fragments, each change
 * toggles an empty-state view, then either clears the result list when the field is empty or
 * starts a place search with the new text. The watcher keeps only the kind and the target, and all
 * other state lives on the target.
 */
package com.zenrafen.exquisite.camera.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.amap.LocationManager;
import com.zenrafen.exquisite.camera.databinding.FragmentSearchPlacesBinding;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;
import com.zenrafen.exquisite.camera.ui.location.SearchPlaceFragment;
import com.zenrafen.exquisite.camera.ui.location.AddCommonPlaceFragment;

import kotlin.collections.EmptyList;

/**
 * The kind picks the target's type: 0 expects a DialogAddText, 1 a SearchPlaceFragment, any other
 * value an AddCommonPlaceFragment. A mismatched target fails with a ClassCastException on the first
 * event.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object target1, int kind) {
        this.kind = kind;
        target = target1;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable s) {
        // Kind 0 does its work in onTextChanged instead, so afterTextChanged has nothing to do for
        // it.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                SearchPlaceFragment searchPlaceFragment = (SearchPlaceFragment) target;
                ViewBinding viewBinding = searchPlaceFragment.binding;
                // binding must be non-null, so this watcher may only fire while the fragment's
                // view exists; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(viewBinding);
                TextView emptyView = ((FragmentSearchPlacesBinding) viewBinding).emptyView;
                Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                // emptyView is visible exactly when the query is empty: deleting the last
                // character shows it, and typing one character hides it.
                ViewExtensionsKt.setVisible(emptyView, s.length() == 0);
                if (s.length() == 0) {
                    // An empty query submits an empty list instead of searching, so earlier
                    // results disappear; adapter must already be initialised or an exception is
                    // thrown.
                    ListAdapter listAdapter = searchPlaceFragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(EmptyList.INSTANCE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // Non-empty text is converted to a String and passed to searchPoi with the
                // fragment's location presenter.
                LocationManager.searchPoi(searchPlaceFragment.getLocationPresenter(), String.valueOf(s), 0, 2);
                return;
            default:
                  // Same steps as kind 1, applied to AddCommonPlaceFragment's binding, adapter and
                  // location service.
                  Intrinsics.checkNotNullParameter(s, "s");
                  AddCommonPlaceFragment addCommonPlaceFragment = (AddCommonPlaceFragment) target;
                  ViewBinding viewBinding2 = addCommonPlaceFragment.binding;
                  Intrinsics.checkNotNull(viewBinding2);
                  TextView emptyView2 = ((FragmentSearchPlacesBinding) viewBinding2).emptyView;
                  Intrinsics.checkNotNullExpressionValue(emptyView2, "emptyView");
                  ViewExtensionsKt.setVisible(emptyView2, s.length() == 0);
                  if (s.length() == 0) {
                      ListAdapter listAdapter2 = addCommonPlaceFragment.adapter;
                      if (listAdapter2 != null) {
                          listAdapter2.submitList(EmptyList.INSTANCE);
                          return;
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException("adapter");
                          throw null;
                      }
                  }
                  LocationManager.searchPoi(addCommonPlaceFragment.getLocationService(), String.valueOf(s), 0, 2);
                  return;
        }
    }

    /**
     * Called on every edit with the field's full current text in s, so for kind 0 both labels
     * always match the input; other kinds ignore this callback.
     */
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                DialogAddText dialogAddText = (DialogAddText) target;
                dialogAddText.binding.textArrow.setText(s);
                dialogAddText.binding.textLabel.setText(s);
                return;
            default:
        }
    }
}
