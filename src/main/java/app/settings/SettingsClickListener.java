/*
 * A click handler whose mode picks the action. Mode 0 asks the host's controller to retry, and any
 * other mode starts the system settings screen from the host with fixed intent flags; the
 * single-argument constructor uses mode 0.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final WebViewHost host;

    public int mode;

    public SettingsClickListener(WebViewHost host,int mode){
        this.mode = mode;
        this.host = host;
    }

    public SettingsClickListener(final WebViewActivity target) {
        this(target, 0);
    }

    @Override
    public final void onClick(final View v) {
        // mode is public and mutable, so the action follows whatever value it holds at click time.
        switch (this.mode) {
            case 0: {
                this.host.controller.retry();
                break;
            }
            default: {
                // 打开系统设置页
                final Intent intent = new Intent("android.settings.SETTINGS");
                intent.setFlags(270532608);
                this.host.startActivity(intent);
            }
        }
    }
}
