package com.zenrafen.exquisite.camera.repository.network.api

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's own API, relative to the Koin property "host". Requests are sent as forms, which
 * CommonParamsInterceptor turns into JSON with the common fields; answers are the server's
 * {code, msg, data} object, read by execute.
 */
interface ApiService {

    /** Sends the feedback form: content and contact. The path is a guess. */
    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun doFeedBack(@FieldMap params: Map<String, String>): JsonObject
}
