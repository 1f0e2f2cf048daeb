package com.zenrafen.exquisite.camera.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.ui.BaseActivity;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import resource.QmuiAttrs;
import app.resource.QmuiIds;
import resource.QmuiStyles;
import coil.i_2;
import skin.SkinApplier;
import skin.SkinAttrs;
import skin.SkinManager;
import tip.TipContainer;

import kotlin.jvm.functions.Function0;

public abstract class ToastUtils {
    /**
     * Shows a tip dialog where i picks what sits above the text: 1 is a loading spinner, 2
     * success, 3 error, 4 info, and 0 nothing. A null str shows nothing and function0 never runs.
     * An empty str shows only the icon or spinner.
     */
    public static final void showTip(FragmentActivity fragmentActivity, String str, int i, long j, Function0 function0) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        if (str != null) {
            final QMUITipDialog qMUITipDialog = new QMUITipDialog(fragmentActivity, QmuiStyles.QMUI_TipDialog);
            // Not cancellable, so the back key cannot close it.
            qMUITipDialog.setCancelable(false);
            // Detach the dialog from any skin manager before building its content
            SkinManager skinManager = qMUITipDialog.d;
            if (skinManager != null) {
                skinManager.unregister(qMUITipDialog);
            }
            qMUITipDialog.d = null;
            qMUITipDialog.isShowing();
            Context context = qMUITipDialog.getContext();
            TipContainer tipContainer = new TipContainer(context);
            SkinAttrs obtain = SkinAttrs.obtain();
            if (i == 1) {
                QMUILoadingView qMUILoadingView = new QMUILoadingView(context, null);
                qMUILoadingView.setColor(i_2.R(QmuiAttrs.qmui_skin_support_tip_dialog_loading_color, context.getTheme()));
                qMUILoadingView.setSize(i_2.T(QmuiAttrs.qmui_tip_dialog_loading_size, context));
                obtain.values.put("tintColor", String.valueOf(QmuiAttrs.qmui_skin_support_tip_dialog_loading_color));
                SkinApplier.apply(qMUILoadingView, obtain);
                tipContainer.addView(qMUILoadingView, new LinearLayout.LayoutParams(-2, -2));
            } else if (i == 2 || i == 3 || i == 4) {
                AppCompatImageView appCompatImageView = new AppCompatImageView(context);
                // One SkinAttrs object is reused for every view, so its values are cleared before
                // each apply to keep keys from an earlier view out.
                obtain.values.clear();
                Drawable drawable = null;
                if (i == 2) {
                    drawable = i_2.U(context, QmuiAttrs.qmui_skin_support_tip_dialog_icon_success_src, context.getTheme());
                    obtain.values.put("src", String.valueOf(QmuiAttrs.qmui_skin_support_tip_dialog_icon_success_src));
                } else if (i == 3) {
                    drawable = i_2.U(context, QmuiAttrs.qmui_skin_support_tip_dialog_icon_error_src, context.getTheme());
                    obtain.values.put("src", String.valueOf(QmuiAttrs.qmui_skin_support_tip_dialog_icon_error_src));
                } else if (i == 4) {
                    drawable = i_2.U(context, QmuiAttrs.qmui_skin_support_tip_dialog_icon_info_src, context.getTheme());
                    obtain.values.put("src", String.valueOf(QmuiAttrs.qmui_skin_support_tip_dialog_icon_info_src));
                }
                appCompatImageView.setImageDrawable(drawable);
                SkinApplier.apply(appCompatImageView, obtain);
                tipContainer.addView(appCompatImageView, new LinearLayout.LayoutParams(-2, -2));
            }
            if (str.length() > 0) {
                QMUISpanTouchFixTextView qMUISpanTouchFixTextView = new QMUISpanTouchFixTextView(context, null);
                qMUISpanTouchFixTextView.setEllipsize(TextUtils.TruncateAt.END);
                qMUISpanTouchFixTextView.setId(QmuiIds.qmui_tip_content_id);
                qMUISpanTouchFixTextView.setGravity(17);
                qMUISpanTouchFixTextView.setTextSize(0, i_2.T(QmuiAttrs.qmui_tip_dialog_text_size, context));
                qMUISpanTouchFixTextView.setTextColor(i_2.R(QmuiAttrs.qmui_skin_support_tip_dialog_text_color, context.getTheme()));
                qMUISpanTouchFixTextView.setText(str);
                obtain.values.clear();
                obtain.values.put("textColor", String.valueOf(QmuiAttrs.qmui_skin_support_tip_dialog_text_color));
                SkinApplier.apply(qMUISpanTouchFixTextView, obtain);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // The top margin separates the text from the icon or spinner. With type 0 there is
                // nothing above it.
                if (i != 0) {
                    layoutParams.topMargin = i_2.T(QmuiAttrs.qmui_tip_dialog_text_margin_top, context);
                }
                tipContainer.addView(qMUISpanTouchFixTextView, layoutParams);
            }
            // Recycled only after the last apply. Touching obtain after this line would use a
            // pooled object.
            SkinAttrs.recycle(obtain);
            qMUITipDialog.setContentView(tipContainer);
            qMUITipDialog.show();
            // The listener is attached after show(). function0 runs on any dismissal, whichever
            // path closes the dialog.
            qMUITipDialog.setOnDismissListener(new DismissCallbackListener(function0));
            // Launched on the activity's lifecycle scope, so the job is cancelled if the activity
            // is destroyed first.
            kotlin.reflect.jvm.internal.impl.load.java.g_2.G(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), null, null, new ToastsKt$toast$1$2(j, qMUITipDialog, null), 3);
        }
    }

    /**
     * i is a defaults mask. Bit 4 sets a 1500 ms delay and otherwise the delay is 0; bit 8 drops
     * function0. For example, i = 12 gives 1500 ms and no callback. Always a text-only tip (type
     * 0).
     */
    public static void showTipFromActivity(BaseActivity baseActivity, String str, Function0 function0, int i) {
        long j;
        if ((i & 4) != 0) {
            j = 1500;
        } else {
            j = 0;
        }
        Function0 function02 = null;
        if ((i & 8) == 0) {
            function02 = function0;
        }
        showTip(baseActivity, str, 0, j, function02);
    }

    /**
     * Bit 4 replaces j with 1500 ms, and bit 8 drops function0. For example, i = 4 with j = 300
     * gives 1500.
     */
    public static void showTipFromFragment$default(Fragment fragment, String str, long j, Function0 function0, int i) {
        long delay = (i & 4) != 0 ? 1500L : j;
        Function0 function02 = (i & 8) != 0 ? null : function0;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        showTip(requireActivity, str, 0, delay, function02);
    }

    /** The Java form of showTipFromFragment with its defaults: 1500 ms, no callback. */
    public static void showTipFromFragment(Fragment fragment, String str) {
        showTipFromFragment$default(fragment, str, 0L, null, 12);
    }

    /** As above; function0 runs when the tip is dismissed. */
    public static void showTipFromFragment(Fragment fragment, String str, Function0 function0) {
        showTipFromFragment$default(fragment, str, 0L, function0, 4);
    }
}
