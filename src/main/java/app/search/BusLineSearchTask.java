/*
 * Runs a bus line search on a worker thread and posts the outcome to the searcher's handler. The
 * message's obj is a holder with the listener and result. Its what is 1000 on success or the
 * AMapException error code on failure, and the finally block sends the message either way.
 */
package app.search;

import android.os.Message;

import com.amap.api.services.core.AMapException;

public final class BusLineSearchTask implements Runnable {
    public final BusLineSearchCore searcher;

    public BusLineSearchTask(BusLineSearchCore busLineSearch) {
        this.searcher = busLineSearch;
    }

    @Override
    public final void run() {
        BusLineSearchCore busLineSearch = this.searcher;
        Message obtainMessage = HandlerHolder.getHandler().obtainMessage();
        try {
            obtainMessage.arg1 = 3;
            obtainMessage.what = 1000;
            BusLineResultHolder busLineSearchResultHolder = new BusLineResultHolder();
            obtainMessage.obj = busLineSearchResultHolder;
            // The holder is attached before searching, so a failed search still delivers the
            // listener, with a null result.
            busLineSearchResultHolder.listener = busLineSearch.listener;
            busLineSearchResultHolder.result = busLineSearch.searchBusLine();
        } catch (AMapException e) {
            obtainMessage.what = e.getErrorCode();
        } finally {
            busLineSearch.handler.sendMessage(obtainMessage);
        }
    }
}
