/*
 * Builds and shows a non-cancelable QMUI tip dialog with an optional loading spinner or status
 * icon and an optional line of text. It then passes the dialog and a delay to
 * ToastsKt.dismissToastAfter in a coroutine on the activity's lifecycle scope. showTip does the
 * building. The other methods decode a bit mask into the delay and the dismiss callback, and
 * always use type 0, which has no spinner or icon. A kept dismiss callback runs through
 * DismissCallbackListener.
 */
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

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

public abstract class ToastUtils {
    /**
     * i picks the leading view: 1 gives a loading spinner, 2, 3 and 4 give success, error and info
     * icons, and any other value gives none. A null str shows nothing, so the dismiss callback
     * never runs. Otherwise text is added only when str has at least one character.
     */
    public static final void showTip(FragmentActivity fragmentActivity, String str, int i, long j, Function0 function0) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        if (str != null) {
            final QMUITipDialog qMUITipDialog = new QMUITipDialog(fragmentActivity, R.style.QMUI_TipDialog);
            // Being non-cancelable, the dialog closes only through dismiss, which is what fires
            // the callback.
            qMUITipDialog.setCancelable(false);
            // Detach the dialog from any skin manager before building its content
            qMUITipDialog.setSkinManager(null);
            Context context = qMUITipDialog.getContext();
            QMUITipDialogView tipContainer = new QMUITipDialogView(context);
            // A single pooled builder serves every view. It goes back to the pool through release
            // once the content is built, and must not be used after that.
            QMUISkinValueBuilder obtain = QMUISkinValueBuilder.acquire();
            if (i == 1) {
                QMUILoadingView qMUILoadingView = new QMUILoadingView(context, null);
                qMUILoadingView.setColor(QMUIResHelper.getAttrColor(context.getTheme(), R.attr.qmui_skin_support_tip_dialog_loading_color));
                qMUILoadingView.setSize(QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_loading_size));
                obtain.tintColor(R.attr.qmui_skin_support_tip_dialog_loading_color);
                QMUISkinHelper.setSkinValue(qMUILoadingView, obtain);
                tipContainer.addView(qMUILoadingView, new LinearLayout.LayoutParams(-2, -2));
            } else if (i == 2 || i == 3 || i == 4) {
                AppCompatImageView appCompatImageView = new AppCompatImageView(context);
                // One skin value builder is reused for every view, so its values are cleared before
                // each apply to keep keys from an earlier view out.
                obtain.clear();
                Drawable drawable = null;
                if (i == 2) {
                    drawable = QMUIResHelper.getAttrDrawable(context, context.getTheme(), R.attr.qmui_skin_support_tip_dialog_icon_success_src);
                    obtain.src(R.attr.qmui_skin_support_tip_dialog_icon_success_src);
                } else if (i == 3) {
                    drawable = QMUIResHelper.getAttrDrawable(context, context.getTheme(), R.attr.qmui_skin_support_tip_dialog_icon_error_src);
                    obtain.src(R.attr.qmui_skin_support_tip_dialog_icon_error_src);
                } else if (i == 4) {
                    drawable = QMUIResHelper.getAttrDrawable(context, context.getTheme(), R.attr.qmui_skin_support_tip_dialog_icon_info_src);
                    obtain.src(R.attr.qmui_skin_support_tip_dialog_icon_info_src);
                }
                appCompatImageView.setImageDrawable(drawable);
                QMUISkinHelper.setSkinValue(appCompatImageView, obtain);
                tipContainer.addView(appCompatImageView, new LinearLayout.LayoutParams(-2, -2));
            }
            if (str.length() > 0) {
                QMUISpanTouchFixTextView qMUISpanTouchFixTextView = new QMUISpanTouchFixTextView(context, null);
                qMUISpanTouchFixTextView.setEllipsize(TextUtils.TruncateAt.END);
                qMUISpanTouchFixTextView.setId(R.id.qmui_tip_content_id);
                qMUISpanTouchFixTextView.setGravity(17);
                qMUISpanTouchFixTextView.setTextSize(0, QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_size));
                qMUISpanTouchFixTextView.setTextColor(QMUIResHelper.getAttrColor(context.getTheme(), R.attr.qmui_skin_support_tip_dialog_text_color));
                qMUISpanTouchFixTextView.setText(str);
                // Cleared again so that an icon's src value is not applied to the text view.
                obtain.clear();
                obtain.textColor(R.attr.qmui_skin_support_tip_dialog_text_color);
                QMUISkinHelper.setSkinValue(qMUISpanTouchFixTextView, obtain);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // Any type other than 0 gets the top margin, including values that add no spinner
                // or icon.
                if (i != 0) {
                    layoutParams.topMargin = QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_margin_top);
                }
                tipContainer.addView(qMUISpanTouchFixTextView, layoutParams);
            }
            obtain.release();
            qMUITipDialog.setContentView(tipContainer);
            qMUITipDialog.show();
            // The dismiss listener is set after show but before the coroutine is launched.
            qMUITipDialog.setOnDismissListener(new DismissCallbackListener(function0));
            // lifecycleScope is cancelled when the activity is destroyed, so the coroutine does
            // not outlive it. The coroutine receives the delay j and the dialog.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToastsKt.dismissToastAfter(j, qMUITipDialog, continuation));
        }
    }

    /**
     * Bit 4 of the mask gives a 1500 ms delay, and with it clear the delay is 0, because this form
     * takes no delay argument. Bit 8 drops function0. Example: i = 12 gives 1500 ms and no
     * callback, while i = 0 gives 0 ms and keeps function0.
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
     * Bit 4 replaces j with 1500 ms and bit 8 replaces function0 with null; with a bit clear, the
     * passed value is kept. Example: mask 4 with j = 0 gives 1500 ms, and mask 0 with j = 3000
     * keeps 3000.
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
        // Mask 12 sets both bits 4 and 8, so the 0L and null passed here are both replaced.
        showTipFromFragment$default(fragment, str, 0L, null, 12);
    }

    /** As above; function0 runs when the tip is dismissed. */
    public static void showTipFromFragment(Fragment fragment, String str, Function0 function0) {
        // Mask 4 sets only the delay bit, so function0 is kept.
        showTipFromFragment$default(fragment, str, 0L, function0, 4);
    }
}
