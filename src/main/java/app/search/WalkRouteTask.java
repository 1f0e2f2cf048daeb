/*
 * Computes a walking route on a worker thread and posts it to the RouteCalculator's handler as a
 * Message with what 102 and arg1 1. obj holds the listener, and a Bundle holds "errorCode" (1000,
 * or the AMapException code on failure) and "result".
 */
package app.search;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public final class WalkRouteTask implements Runnable {
    public final RouteCalculator routeSearcher;
    public final RouteSearch.WalkRouteQuery query;

    public WalkRouteTask(RouteCalculator routeCalculator, RouteSearch.WalkRouteQuery walkRouteQuery) {
        this.routeSearcher = routeCalculator;
        this.query = walkRouteQuery;
    }

    @Override
    public final void run() {
        RouteCalculator routeCalculator = this.routeSearcher;
        Message obtainMessage = HandlerHolder.getHandler().obtainMessage();
        obtainMessage.what = 102;
        obtainMessage.arg1 = 1;
        Bundle bundle = new Bundle();
        WalkRouteResult walkRouteResult = null;
        try {
            walkRouteResult = routeCalculator.calculateWalkRoute(this.query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
            // The finally block runs despite this return, so the message is still sent, carrying
            // the error code and a null result.
            return;
        } finally {
            obtainMessage.obj = routeCalculator.listener;
            bundle.putParcelable("result", walkRouteResult);
            obtainMessage.setData(bundle);
            routeCalculator.handler.sendMessage(obtainMessage);
        }
    }
}
