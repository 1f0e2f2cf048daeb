/*
 * Static wrappers for the risk, info, open-config and feedback endpoints, using the same steps as
 * the log calls: locate the service, cast it to AdCoreApiService, call the endpoint with the
 * caller's body and compose a new ResultTransformer onto the result.
 */
package com.hb.adcore.net.model;

import com.hb.adcore.bean.AppConfigBean;
import com.hb.adcore.bean.RiskBean;
import com.hb.adcore.net.api.AdCoreApiService;
import com.hb.common.net.Results;

import io.reactivex.rxjava3.core.Observable;

import network.ResultTransformer;
import network.ServiceLocator;

import okhttp3.RequestBody;

public class UserModel {

    /**
     * Each call builds its own transformer, so separate requests share no transformer state; the
     * RiskBean result arrives only through the returned Observable.
     */
    public static Observable<Results<RiskBean>> getNewRisk(RequestBody requestBody) {
        return ((AdCoreApiService) ServiceLocator.getService())
                .getNewRisk(requestBody)
                .compose(new ResultTransformer<>());
    }

    public static Observable<Results<String>> sendNewInfo(RequestBody requestBody) {
        return ((AdCoreApiService) ServiceLocator.getService())
                .sendNewInfo(requestBody)
                .compose(new ResultTransformer<>());
    }

    /**
     * The body is passed through untouched, so the caller must already have filled in whatever the
     * config endpoint expects.
     */
    public static Observable<Results<AppConfigBean>> getNewOpenConfig(RequestBody requestBody) {
        return ((AdCoreApiService) ServiceLocator.getService())
                .getNewOpenConfig(requestBody)
                .compose(new ResultTransformer<>());
    }

    public static Observable<Results<String>> feedback(RequestBody requestBody) {
        return ((AdCoreApiService) ServiceLocator.getService())
                .feedback(requestBody)
                .compose(new ResultTransformer<>());
    }

}
