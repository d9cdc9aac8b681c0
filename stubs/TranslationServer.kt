// Stand-in for the online translation service: a local HTTP server that answers the query of
// GoogleTranslationService (tl, q) with its JSON, one entry per sentence of q, as "[tl] sentence".
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

fun startTranslationServer(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
        val query = exchange.requestURI.rawQuery.split("&")
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val sentences = query["q"]!!.split(Regex("(?<=[.!?] )")).map { mapOf("trans" to "[${query["tl"]}] $it") }
        val body = Gson().toJson(mapOf("sentences" to sentences)).toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    start()
}
