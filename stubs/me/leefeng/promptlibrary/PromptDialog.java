package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for PromptLibrary's PromptDialog (the library is not served): a dark rounded box in the
 * middle of the activity, with a spinner while loading and a mark (✓ or ✕) for success and error.
 * Success and error close themselves after a second; loading stays until dismiss, Back or the next
 * prompt.
 */
public class PromptDialog {
    private static final long RESULT_SHOW_TIME = 1000L;

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::dismiss;
    private Dialog dialog;
    private LinearLayout box;
    private ProgressBar spinner;
    private TextView mark;
    private TextView message;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the spinner and msg until dismiss or the next prompt; withAnim fades the box in. */
    public void showLoading(String msg, boolean withAnim) {
        show(null, msg, withAnim, 0L);
    }

    public void showSuccess(String msg) {
        show("✓", msg, true, RESULT_SHOW_TIME);
    }

    public void showError(String msg) {
        show("✕", msg, true, RESULT_SHOW_TIME);
    }

    public void showError(String msg, boolean withAnim) {
        show("✕", msg, withAnim, RESULT_SHOW_TIME);
    }

    /** Shows success after delay milliseconds, so a loading prompt shown before stays up that long. */
    public void showSuccessDelay(String msg, long delay) {
        main.postDelayed(() -> showSuccess(msg), delay);
    }

    /** Closes the box now and drops any prompt still waiting to be shown. */
    public void dismiss() {
        main.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(String markText, String msg, boolean withAnim, long closeAfter) {
        main.removeCallbacks(closer);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            build();
        }
        spinner.setVisibility(markText == null ? View.VISIBLE : View.GONE);
        mark.setVisibility(markText == null ? View.GONE : View.VISIBLE);
        mark.setText(markText);
        message.setText(msg);
        if (!dialog.isShowing()) {
            if (withAnim) {
                box.setAlpha(0f);
                box.animate().alpha(1f).setDuration(200L).start();
            } else {
                box.setAlpha(1f);
            }
            dialog.show();
        }
        if (closeAfter > 0L) {
            main.postDelayed(closer, closeAfter);
        }
    }

    private void build() {
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth((int) (120 * density));
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        spinner = new ProgressBar(activity);
        box.addView(spinner, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        mark = new TextView(activity);
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(28f);
        box.addView(mark);
        message = new TextView(activity);
        message.setTextColor(Color.WHITE);
        message.setTextSize(14f);
        message.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(message);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // Back closes it, so a search that never answers cannot trap the user.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
