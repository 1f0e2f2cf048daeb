/*
 * Wraps one WebViewHost reference that is set at construction and never changed.
 */
package app.settings;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class HostHolder {

    public final WebViewHost host;

    public HostHolder(final WebViewActivity host) {
        super();
        this.host = host;
    }
}
