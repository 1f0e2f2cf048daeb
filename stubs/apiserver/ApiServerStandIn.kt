// Stand-in for the app's API server (not available): a loopback HTTP server at the app's "host"
// address (host.properties) that takes the feedback call ApiService.doFeedBack sends (the JSON body
// CommonParamsInterceptor makes of the form), keeps each body it received, and answers
// {code, msg, data} as execute and WaterGsonConverterFactory read: 200 when content and contact both
// hold text, else 400 with the reason. Started by the tests and the start harness (StartRun).
package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.Collections

class ApiServerStandIn private constructor(host: String) {

    private val base = URI(host)
    private val feedbackPath = base.path.ifEmpty { "/" } + "api/feedback"
    private val server = HttpServer.create(InetSocketAddress(base.host, base.port), 0)

    /** The bodies of the feedback calls received, oldest first. */
    val feedback: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path != feedbackPath) return answer(exchange, 404, 404, "no such call")
        if (exchange.requestMethod != "POST") return answer(exchange, 405, 405, "POST only")
        val body = try {
            JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        } catch (e: RuntimeException) {
            return answer(exchange, 200, 400, "请求不是JSON")
        }
        feedback.add(body)
        val blank = listOf("content", "contact").filter { body.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString.isNullOrBlank() }
        if (blank.isEmpty()) answer(exchange, 200, 200, "success")
        else answer(exchange, 200, 400, "缺少" + blank.joinToString("、"))
    }

    private fun answer(exchange: HttpExchange, status: Int, code: Int, msg: String) {
        val json = JsonObject().apply { addProperty("code", code); addProperty("msg", msg); add("data", null) }
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Stops listening, ending the calls in flight. */
    fun stop() = server.stop(0)

    companion object {
        /** Starts listening at [host], the app's API base URL (e.g. http://127.0.0.1:18080/). */
        @JvmStatic
        fun start(host: String) = ApiServerStandIn(host)
    }
}
