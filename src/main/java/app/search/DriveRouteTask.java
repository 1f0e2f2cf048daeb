/*
 * Computes a driving route on a worker thread and sends the result to the RouteCalculator's
 * handler as a Message with what 101 and arg1 1. The listener is placed in obj. A Bundle holds
 * "errorCode" (1000 on success or the AMapException code) and the "result".
 */
package app.search;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class DriveRouteTask implements Runnable
{
    public final RouteCalculator routeSearcher;
    
    public final RouteSearch.DriveRouteQuery query;
    
    public DriveRouteTask(final RouteCalculator routeSearcher, final RouteSearch.DriveRouteQuery query) {
        this.query = query;
        this.routeSearcher = routeSearcher;
    }
    
    @Override
    public final void run() {
        DriveRouteResult calculateDriveRoute = null;
        final RouteCalculator routeSearcher = this.routeSearcher;
        final RouteSearch.DriveRouteQuery query = this.query;
        final Message obtain = HandlerHolder.getHandler().obtainMessage();
        obtain.what = 101;
        obtain.arg1 = 1;
        final Bundle data = new Bundle();
        try {
            calculateDriveRoute = routeSearcher.calculateDriveRoute(query);
            data.putInt("errorCode", 1000);
        }
        catch (AMapException ex) {
            data.putInt("errorCode", ex.getErrorCode());
            // Returning here does not skip the finally block, so the handler still gets the error
            // code, with a null result.
            return;
        }
        finally {
            obtain.obj = routeSearcher.listener;
            data.putParcelable("result", calculateDriveRoute);
            obtain.setData(data);
            routeSearcher.handler.sendMessage(obtain);
        }
    }
}
