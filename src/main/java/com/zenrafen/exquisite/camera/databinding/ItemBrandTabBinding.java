/*
 * Binds item_brand_tab, a LinearLayout holding a TextView and a plain View with id line. The
 * constructor is private, so instances come only from inflate or bind, which check text and then
 * line and throw NullPointerException naming the first absent id.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemBrandTabBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView text;

    /**
     * Typed as View, so a widget of any class with id line satisfies the lookup.
     */
    public final View line;

    private ItemBrandTabBinding(LinearLayout rootView,
        TextView text,
        View line) {
        this.rootView = rootView;
        this.text = text;
        this.line = line;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemBrandTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBrandTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false: parent sizes the root, and addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_brand_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBrandTabBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Checked after text, so when both are missing the message names text.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException here.
            return new ItemBrandTabBinding((LinearLayout) rootView, text, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
