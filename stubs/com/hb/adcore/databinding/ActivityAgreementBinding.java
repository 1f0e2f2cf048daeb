package com.hb.adcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hb.adcore.R;
import com.hjq.bar.TitleBar;

/** Stand-in for the ad SDK's view binding of its agreement page (the SDK is not served). */
public final class ActivityAgreementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBar titleBar;
    public final WebView web;

    private ActivityAgreementBinding(LinearLayout rootView, TitleBar titleBar, WebView web) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.web = web;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Generated view bindings throw a NullPointerException naming the missing view ID, but
        // here a missing title_bar or web view just leaves that field null.
        return new ActivityAgreementBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title_bar), rootView.findViewById(R.id.web));
    }
}
