/*
 * Rewrites form-encoded POST requests into JSON bodies that carry the original fields plus common
 * app and device parameters. It takes its dependencies from a Koin scope. Every other request,
 * including POSTs with non-form bodies, passes through unchanged.
 */
package com.zenrafen.exquisite.camera

import android.os.Build
import com.google.gson.Gson
import com.hb.adcore.utils.common.AppUtil
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.scope.Scope
import params.ApiParams
import org.koin.android.ext.koin.androidContext

class CommonParamsInterceptor(val scope: Scope) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    //只处理post请求
    if (request.method == "POST") {
      val body = request.body
      //只处理表单提交
      if (body != null && body is FormBody) {
        val newBody = HashMap<String, String>()
        // Names stay URL-encoded while values are decoded; with a repeated name, the last value
        // wins.
        for (i in 0 until body.size) {
          newBody.put(body.encodedName(i), body.value(i))
        }
        val apiParams: ApiParams = scope.get()
        // These common keys overwrite any form field with the same name.
        newBody["appVersion"] = "5.3.1"
        newBody["appChannel"] = "llcamera"
        newBody["model"] = Build.MODEL
        val context = scope.androidContext()
        newBody["mc"] = AppUtil.getChannelMc(context)
        newBody["mcsub"] = AppUtil.getChannelMcSub(context)
        // Blocks the OkHttp worker thread until the device id has loaded.
        newBody["deviceId"] = runBlocking { scope.loadDeviceId() }
        //构建新的post
        val newFormBody: RequestBody = scope.get<Gson>().toJson(newBody)
          .toRequestBody("application/json;charset=utf-8".toMediaType())
        request = request.newBuilder()
          .post(newFormBody)
          .build()
      }
    }
    return chain.proceed(request)
  }
}
