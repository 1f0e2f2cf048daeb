package com.zenrafen.exquisite.camera.repository.network

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs one API call and sorts its answer: code 200 gives SuccessResult(data), any other code
 * FailureResult(msg), and a thrown exception (network, HTTP or parse error) ErrorResult.
 */
suspend fun execute(block: suspend () -> JsonObject): NetworkResult {
    return try {
        val answer = block()
        val code = answer.get("code")?.takeIf { it.isJsonPrimitive }?.asInt
        if (code == 200) {
            SuccessResult(answer.get("data"))
        } else {
            val msg = answer.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            FailureResult(msg ?: "code $code")
        }
    } catch (e: Exception) {
        ErrorResult(e)
    }
}

/** Turns an API call into a flow that emits its sorted result once (see execute). */
class ResultFlowTransformer {
    fun transform(block: suspend () -> JsonObject): Flow<NetworkResult> = flow { emit(execute(block)) }
}
