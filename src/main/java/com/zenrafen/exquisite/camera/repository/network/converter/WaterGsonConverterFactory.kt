package com.zenrafen.exquisite.camera.repository.network.converter

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads the API's answers with Gson. With a requestKey (Koin property), an answer that is not
 * plain JSON is taken as Base64 of AES/ECB/PKCS5 ciphertext under that key and decrypted first.
 */
class WaterGsonConverterFactory(
    private val gson: Gson,
    private val requestKey: String?
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.fromJson(decrypt(it.string())) }
        }
    }

    private fun decrypt(text: String): String {
        val trimmed = text.trim()
        if (requestKey.isNullOrEmpty() || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed
        }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(requestKey.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(trimmed, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
