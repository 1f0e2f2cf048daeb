/*
 * Builds a full-width dialog at the top of the screen that shows a title and a message. It
 * inflates a layout, binds four text views by id, keeps only the primary title and message
 * visible, and makes the window transparent with no dimming. The views are looked up in nested
 * order, and the first missing one stops the build with a NullPointerException that names its
 * resource id. The dialog is returned without being shown, so the caller decides when to show and
 * dismiss it.
 */
package com.zenrafen.exquisite.camera.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.StyleResources;
import com.zenrafen.exquisite.camera.ViewIds;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public final class PermissionExplainDialogs {
    public static QMUIBaseDialog createPermissionExplainDialog(Context context, String title, String msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        QMUIBaseDialog qMUIBaseDialog = new QMUIBaseDialog(context, R.style.QMUI_Dialog);
        View inflate = LayoutInflater.from(context).inflate(LayoutResources.layout_permission_explain, null, false);
        // id is updated before each lookup, so that when a lookup fails, the code after the nested
        // ifs reports the id of the view that was actually missing.
        int id = ViewIds.content;
        TextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = ViewIds.content2;
            TextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (textView2 != null) {
                id = ViewIds.title;
                TextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (textView3 != null) {
                    id = ViewIds.title2;
                    TextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView4 != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        // The secondary title and content views are hidden and blanked, leaving
                        // only title and content visible with the caller's text.
                        ViewExtensionsKt.setVisible(textView4, false);
                        ViewExtensionsKt.setVisible(textView2, false);
                        textView4.setText("");
                        textView2.setText("");
                        textView3.setText(title);
                        textView.setText(msg);
                        Window window = qMUIBaseDialog.getWindow();
                        if (window != null) {
                            // A transparent window background and a dim amount of zero let the
                            // layout draw its own background without darkening the screen behind
                            // it.
                            window.setBackgroundDrawable(new ColorDrawable(context.getColor(android.R.color.transparent)));
                        }
                        Window window2 = qMUIBaseDialog.getWindow();
                        if (window2 != null) {
                            window2.setDimAmount(0.0f);
                        }
                        QMUISkinManager skinManager = QMUISkinManager.defaultInstance(context);
                        // The old manager is unregistered before it is replaced, so the dialog is
                        // never registered with two managers at once.
                        // Registration happens here only when the dialog is already showing.
                        qMUIBaseDialog.setSkinManager(skinManager);
                        qMUIBaseDialog.setContentView(frameLayout);
                        // Touching outside the dialog cancels it.
                        qMUIBaseDialog.setCanceledOnTouchOutside(true);
                        qMUIBaseDialog.setCanceledOnTouchOutside(true);
                        Window window3 = qMUIBaseDialog.getWindow();
                        if (window3 != null) {
                            WindowManager.LayoutParams attributes = window3.getAttributes();
                            if (attributes != null) {
                                // 48 is Gravity.TOP, so the dialog sits at the top edge, and its
                                // width is set to the full display width in pixels.
                                attributes.gravity = 48;
                                float f = QMUIDisplayHelper.DENSITY;
                                attributes.width = context.getResources().getDisplayMetrics().widthPixels;
                                attributes.windowAnimations = StyleResources.PermissionExplainDialog;
                                Window window4 = qMUIBaseDialog.getWindow();
                                if (window4 != null) {
                                    // The modified attributes must be written back with
                                    // setAttributes for the window to apply the gravity, width and
                                    // animation style.
                                    window4.setAttributes(attributes);
                                }
                            }
                        }
                        return qMUIBaseDialog;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the error message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
