/*
 * Declares the Retrofit endpoints for the ad-core backend. Each method POSTs a caller-built
 * RequestBody to a fixed relative path and returns an RxJava Observable of a Results wrapper typed
 * as RiskBean, AppConfigBean or String. Retrofit generates the implementation, and LogModel and
 * UserModel obtain it through ServiceLocator to call it.
 */
package com.hb.adcore.net.api;

import com.hb.adcore.bean.AppConfigBean;
import com.hb.adcore.bean.RiskBean;
import com.hb.common.net.Results;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdCoreApiService {

    @POST("api/newRisk/lEwptdte/olgkgryu")
    Observable<Results<RiskBean>> getNewRisk(@Body RequestBody body);

    @POST("api/newInfo/bsCfrsegiJ/Ejpdlmyhqi")
    Observable<Results<String>> sendNewInfo(@Body RequestBody body);

    @POST("api/newOpenConfig/bCstyegiJ/Epdlhklmqi")
    Observable<Results<AppConfigBean>> getNewOpenConfig(@Body RequestBody body);

    @POST("api/adLog/BktsAE/hjaJlG")
    Observable<Results<String>> sendAdLog(@Body RequestBody body);

    @POST("api/appLog/IyHlFw/Frsmkp")
    Observable<Results<String>> sendAppLog(@Body RequestBody body);

    @POST("api/feedback/cktAjI/umqAbe")
    Observable<Results<String>> feedback(@Body RequestBody body);

}
