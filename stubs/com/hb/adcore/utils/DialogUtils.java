package com.hb.adcore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Stand-in for the ad SDK's dialog helper (not served). */
public class DialogUtils {
    /**
     * A dialog showing the layout, widthRatio of the screen wide; heightRatio 0 wraps its content.
     */
    public static Dialog createDialog(Activity activity, int layoutId, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        params.width = (int) (width * widthRatio);
        params.height = heightRatio > 0 ? (int) (height * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
        dialog.show();
        return dialog;
    }
}
