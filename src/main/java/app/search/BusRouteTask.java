/*
 * Computes a bus route on a worker thread and reports it to the RouteCalculator's handler as a
 * Message with what 100 and arg1 1. The listener goes in obj, while a Bundle carries "errorCode"
 * (1000 on success, else the AMapException code) and "result".
 */
package app.search;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class BusRouteTask implements Runnable {
    public final RouteCalculator routeSearcher;
    public final RouteSearch.BusRouteQuery query;

    public BusRouteTask(RouteCalculator routeCalculator, RouteSearch.BusRouteQuery busRouteQuery) {
        this.routeSearcher = routeCalculator;
        this.query = busRouteQuery;
    }

    @Override
    public final void run() {
        RouteCalculator routeCalculator = this.routeSearcher;
        Message obtainMessage = HandlerHolder.getHandler().obtainMessage();
        obtainMessage.what = 100;
        obtainMessage.arg1 = 1;
        Bundle bundle = new Bundle();
        BusRouteResult busRouteResult = null;
        try {
            busRouteResult = routeCalculator.calculateBusRoute(this.query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
            // The finally block still runs after this return, so the message goes out with the
            // error code and a null result.
            return;
        } finally {
            obtainMessage.obj = routeCalculator.listener;
            bundle.putParcelable("result", busRouteResult);
            obtainMessage.setData(bundle);
            routeCalculator.handler.sendMessage(obtainMessage);
        }
    }
}
