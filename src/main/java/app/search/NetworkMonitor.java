/*
 * Checks a permission, then registers a network callback, keeping the connectivity manager and
 * request in static fields.
 */
package app.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class NetworkMonitor {
    public static ConnectivityManager connectivityManager = null;
    public static NetworkRequest networkRequest = null;

    public final void watchNetwork(Context context) {
        if (!SdkConfig.hasPermission(context, StringCodec.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
            return;
        }
        // The static null check limits registration to one time. If getSystemService returns null,
        // the field stays null and a later call tries again.
        if (context != null && connectivityManager == null && (connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) != null) {
            networkRequest = new NetworkRequest.Builder().addCapability(0).addCapability(1).build();
            coil.network.g_2 callback = new coil.network.g_2(this, 2);
            connectivityManager.registerNetworkCallback(networkRequest, callback);
        }
    }
}
