/*
 * Runs a search request against the map service and turns the response into a result object, with
 * an optional cache, a bounded retry loop and error reporting. A subclass supplies parseResponse
 * and may supply getCacheEntry; execute calls requestWithRetry, which checks the cache, then calls
 * fetchBytes and parseResponseBytes. fetchBytes picks the HTTP or HTTPS scheme and can resend with
 * a degrade strategy, storing response info in responseInfo. If execute sees a failure, it reads
 * responseInfo and the path from getRequestPath to report it before rethrowing.
 */
package app.search

import android.content.Context
import android.os.SystemClock
import com.amap.api.col._3nl.d1_2
import com.amap.api.col.s.bj
import com.amap.api.col.s.df
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.ServiceSettings
import com.umeng.commonsdk.a_2
import kotlin.jvm.internal.f_2
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import network.HttpResponse
import org.json.JSONException
import org.json.JSONObject

abstract class RetryableRequest(
    val context: Context,
    val param: Any?
) : BaseRequest() {
    /**
     * Seconds to sleep between attempts in requestWithRetry.
     */
    val retryDelaySeconds: Int = 1
    /**
     * Upper bound on attempts; with a value of 1 the first failure already reaches the limit and
     * is thrown.
     */
    val maxRetries: Int = 1
    /**
     * When true, fetchBytes sends through d1_2.g alone and skips the degrade and fallback logic.
     */
    var plainFetch: Boolean = true
    /**
     * Written by fetchBytes from the response info and read by execute when it reports a failure.
     */
    var responseInfo: String? = ""

    /**
     * Timeouts are read from ServiceSettings once, when the object is built.
     */
    init {
        soTimeout = ServiceSettings.getInstance().soTimeOut
        connectionTimeout = ServiceSettings.getInstance().connectionTimeOut
    }

    /**
     * Final, so every subclass reports the same module name.
     */
    final override fun getModuleName(): String = "sea"

    /**
     * No parameters unless a subclass overrides this.
     */
    override fun getParams(): Map<String, String>? = null

    /**
     * Receives the UTF-8 text only after parseResponseBytes has found no error status in it.
     */
    @Throws(AMapException::class)
    abstract fun parseResponse(response: String): Any?

    open fun getCacheEntry(): CacheEntry? = null

    /**
     * Returns a cached value when the cache holds the entry, otherwise fetches and parses. It
     * throws AMapException after maxRetries failed attempts and wraps any other Throwable in a
     * generic AMapException.
     */
    @Throws(AMapException::class)
    fun requestWithRetry(): Any? {
        try {
            val entry = getCacheEntry()
            val cache = ResponseCache.instance()
            // Caching is used only if the cache already knows this entry; a null entry from the
            // default getCacheEntry depends on ResponseCache.contains.
            val canCache = cache.contains(entry)
            var attempt = 0
            var fromCache = false
            var result: Any? = null
            while (attempt < maxRetries) {
                val start = System.currentTimeMillis()
                try {
                    val protocol = ServiceSettings.getInstance().protocol
                    AppConfig2.instance.init(context)
                    RequestSender.prepare()
                    if (canCache) {
                        val cached = cache.get(entry)
                        if (cached != null && cached.b != null) {
                            result = cached.b
                            fromCache = true
                            // Reached only when canCache is true, which is why the entry is
                            // asserted non-null here.
                            f_2.k(context, entry!!.key, cached.a)
                        }
                    }
                    if (result == null) {
                        val bytes = fetchBytes(protocol, this)
                        val parseStart = System.currentTimeMillis()
                        result = parseResponseBytes(bytes)
                        // parseStart minus start is the time spent fetching, measured before
                        // parsing began, and is reported as a success.
                        f_2.j(context, getRequestPath(), parseStart - start, true)
                    }
                    // Setting the counter to the limit ends the loop after a success.
                    attempt = maxRetries
                } catch (exception: bj) {
                    val requestTime = System.currentTimeMillis() - start
                    f_2.j(context, getRequestPath(), requestTime, false)
                    attempt++
                    if (attempt >= maxRetries) {
                        // These connection failures all become one combined connection message
                        // with code 1. Any other bj keeps its own text from a().
                        if (exception.message == "http连接失败 - ConnectionException" ||
                            exception.message == "socket 连接异常 - SocketException" ||
                            exception.a() == "未知的错误" ||
                            exception.message == "服务器连接失败 - UnknownServiceException"
                        ) {
                            throw AMapException("http或socket连接失败 - ConnectionException", 1, exception.c())
                        }
                        throw AMapException(exception.a(), 1, exception.c())
                    }
                    try {
                        // Sleeps retryDelaySeconds times 1000 ms; an interrupt ends the retries
                        // with the same mapping as above.
                        Thread.sleep(retryDelaySeconds.toLong() * 1000L)
                    } catch (interrupted: InterruptedException) {
                        if (exception.message == "http连接失败 - ConnectionException" ||
                            exception.message == "socket 连接异常 - SocketException" ||
                            exception.message == "服务器连接失败 - UnknownServiceException"
                        ) {
                            throw AMapException("http或socket连接失败 - ConnectionException", 1, exception.c())
                        }
                        throw AMapException(exception.a(), 1, exception.c())
                    }
                } catch (exception: AMapException) {
                    val requestTime = System.currentTimeMillis() - start
                    f_2.j(context, getRequestPath(), requestTime, false)
                    attempt++
                    if (attempt >= maxRetries) {
                        throw exception
                    }
                } finally {
                    // Results that did not come from the cache are stored after every attempt
                    if (canCache && !fromCache) {
                        // Also runs after a failed attempt, so result may still be null when
                        // stored.
                        cache.put(entry, result)
                    }
                }
            }
            return result
        } catch (exception: AMapException) {
            throw exception
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Any non-AMapException failure, such as a runtime error in a subclass parser,
            // surfaces as this generic error.
            throw AMapException("未知错误")
        }
    }

    @Throws(AMapException::class)
    open fun parseResponseBytes(bytes: ByteArray?): Any? {
        val responseText = try {
            // A null array makes the !! throw, which the catch turns into a null result.
            String(bytes!!, charset("utf-8"))
        } catch (exception: Exception) {
            f_2.m(exception, "ProtocalHandler", "loadData")
            null
        }
        // Empty or undecodable bodies yield null without calling parseResponse.
        if (responseText == null || responseText == "") {
            return null
        }
        try {
            val json = JSONObject(responseText)
            when {
                json.has("errcode") -> {
                    f_2.i(json.getInt("errcode"), json.getString("errmsg"))
                }
                json.has("status") -> {
                    val status = json.getString("status")
                    // Status "1" passes. Status "0" without infocode throws. Status "0" with
                    // infocode goes to f_2.i. Any other status still needs an infocode, or getInt
                    // raises JSONException.
                    if (status != "1") {
                        if (status == "0" && !json.has("infocode")) {
                            throw AMapException("未知错误")
                        }
                        val errorCode = json.getInt("infocode")
                        if (status == "0") {
                            f_2.i(errorCode, json.getString("info"))
                        }
                    }
                }
            }
        } catch (exception: JSONException) {
            // JSON errors, including a missing errmsg or info field, are converted through a_2.l.
            throw a_2.l(
                exception,
                "CoreUtil",
                "paseAuthFailurJson",
                "协议解析错误 - ProtocolException"
            )
        }
        return parseResponse(responseText)
    }

    @Throws(bj::class)
    fun fetchBytes(protocol: Int, request: BaseRequest): ByteArray? {
        var fallbackNeeded = true
        // Protocol 1 selects HTTP; every other value selects HTTPS.
        val preferredScheme = if (protocol == 1) {
            df.c.HTTP
        } else {
            df.c.HTTPS
        }
        setProtocol(preferredScheme)

        val response = if (plainFetch) {
            d1_2.g(request)
        } else {
            // The scheme read here is reapplied right after d1_2.p.
            val originalHttps = request.https
            d1_2.p(request)
            request.setProtocol(if (originalHttps) df.c.HTTPS else df.c.HTTP)
            val canUseHttpLoader = d1_2.j(request)
            var httpResponse: HttpResponse? = null
            var startTime = 0L
            if (canUseHttpLoader) {
                val canFallback = d1_2.m(request)
                try {
                    startTime = SystemClock.elapsedRealtime()
                    // FIX and SINGLE have fixed strategies. Other types try the non-degraded
                    // request first only if d1_2.m allowed fallback.
                    val strategy = when (request.degradeType) {
                        df.a.FIX -> df.b.FIX_NONDEGRADE
                        df.a.SINGLE -> df.b.NEVER_GRADE
                        else -> if (canFallback) df.b.FIRST_NONDEGRADE else df.b.NEVER_GRADE
                    }
                    httpResponse = RequestSender.send(
                        request,
                        strategy,
                        d1_2.l(request, canFallback)
                    )
                    fallbackNeeded = false
                } catch (exception: bj) {
                    // Error 21 under INTERRUPT_IO, or any error without fallback, ends the fetch.
                    // Other errors leave fallbackNeeded true, so the degraded send below runs.
                    if (exception.f() == 21 && request.degradeType == df.a.INTERRUPT_IO) {
                        throw exception
                    }
                    if (!canFallback) {
                        throw exception
                    }
                }
            } else {
                // When the first send is skipped, startTime stays 0 for the degraded send.
                fallbackNeeded = false
            }

            // Fall back to a degraded request when the first one gave no body
            val httpBody = httpResponse?.body as ByteArray?
            if (httpResponse == null || httpBody == null || httpBody.isEmpty()) {
                // BYERROR variants follow a failed first send; ONLY variants follow a skipped send
                // or an empty body.
                val strategy = if (request.degradeType == df.a.FIX) {
                    if (fallbackNeeded) df.b.FIX_DEGRADE_BYERROR else df.b.FIX_DEGRADE_ONLY
                } else {
                    if (fallbackNeeded) df.b.DEGRADE_BYERROR else df.b.DEGRADE_ONLY
                }
                httpResponse = RequestSender.send(
                    request,
                    strategy,
                    d1_2.b(request, startTime)
                )
            }
            httpResponse!!
        }

        val responseBytes = response.body as ByteArray?
        responseInfo = response.info as String?
        return responseBytes
    }

	/**
	 * 执行
	 */
    @Throws(AMapException::class)
    fun execute(): Any? {
        // A null param returns null without sending anything.
        return if (param == null) {
            null
        } else {
            try {
                this.requestWithRetry()
            } catch (exception: AMapException) {
                val reportPath = getRequestPath()
                val reportDetail = responseInfo
                if (reportPath != null) {
                    val errorType = exception.errorType
                    // For errorLevel 0, the leading digit is replaced with 4. For example, 1802
                    // gives magnitude 1000 and 4000 + 802 = 4802; 27 gives 40 + 7 = 47; 0 gives
                    // "4".
                    val errorCode = if (exception.errorLevel == 0) {
                        val value = exception.errorCode
                        if (value == 0) {
                            "4"
                        } else {
                            // Replace the leading digit of the code with 4
                            val magnitude = 10.0.pow(floor(log10(value.toDouble()))).toInt()
                            (magnitude * 4 + value % magnitude).toString()
                        }
                    } else {
                        "" + exception.errorCode
                    }
                    if (errorCode.isNotEmpty()) {
                        SessionLog.report(
                            SdkConfig.build(true),
                            reportPath,
                            errorType,
                            reportDetail,
                            "",
                            errorCode
                        )
                    }
                }
                // The original exception is rethrown after reporting, even when no path was
                // available to report.
                throw exception
            }
        }
    }

	/**
	 * 获取url
	 */
    fun getRequestPath(): String? {
        // Keeps the text between ".com/" and "?"; for example, "h.com/a/b?q" gives "a/b". Any
        // exception from the cutting gives null.
        val path = getUrl() ?: return null
        return try {
            val hostIndex = path.indexOf(".com/")
            val queryIndex = path.indexOf("?")
            if (queryIndex == -1) {
                // Without ".com/" the index is -1, so the cut starts at position 4.
                path.substring(hostIndex + 5)
            } else {
                path.substring(hostIndex + 5, queryIndex)
            }
        } catch (exception: Throwable) {
            null
        }
    }
}
