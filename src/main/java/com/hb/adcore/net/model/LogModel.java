/*
 * Static entry points for sending app and ad log bodies: each fetches the shared service from
 * ServiceLocator, casts it to AdCoreApiService, issues the matching POST and composes a fresh
 * ResultTransformer onto the returned stream.
 */
package com.hb.adcore.net.model;

import com.hb.adcore.net.api.AdCoreApiService;
import com.hb.common.net.Results;

import io.reactivex.rxjava3.core.Observable;

import network.ResultTransformer;
import network.ServiceLocator;

import okhttp3.RequestBody;

public class LogModel {

    public static Observable<Results<String>> sendAppLog(RequestBody requestBody) {
        // The cast throws ClassCastException if the located service does not implement
        // AdCoreApiService.
        return ((AdCoreApiService) ServiceLocator.getService())
                .sendAppLog(requestBody)
                .compose(new ResultTransformer<>());
    }

    public static Observable<Results<String>> sendAdLog(RequestBody requestBody) {
        return ((AdCoreApiService) ServiceLocator.getService())
                .sendAdLog(requestBody)
                .compose(new ResultTransformer<>());
    }
}
