// Replacement for the company's ERP server, for the tests and the start command: serves only what the app calls,
// from users, indicators, favourites and tokens kept in memory, on localhost.
package erpserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

data class Indicator(
    val numgtirs: String,
    val intgtirs: String,
    val appgtirs: String,
    val inrgtapp: String,
    val rgugtigh: String?,
    val rgpgtigh: String?,
    val pinPosition: Int = -1
)

class User(val password: String, val indicators: List<Indicator>, val favorites: MutableList<String>)

class ErpServer(port: Int = 0) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val users = mapOf(
        "demo" to User("demo", SEED, mutableListOf("GES01", "CPT01")),
        "nofav" to User("nofav", SEED, mutableListOf())
    )
    private val tokens = mutableMapOf<String, String>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }
    val url: String
        get() = "http://localhost:${http.address.port}"

    fun start(): ErpServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.reader().readText()
        val route = "${exchange.requestMethod} ${exchange.requestURI.path}"
        if (route == "POST $API/authenticate") {
            val credentials = gson.fromJson(body, Map::class.java) ?: emptyMap<String, String>()
            val login = credentials["login"].toString()
            val user = users[login]
            if (user == null || user.password != credentials["password"]) {
                return exchange.json(401, null, "Invalid login or password")
            }
            val token = UUID.randomUUID().toString()
            tokens[token] = login
            return exchange.json(200, mapOf("token" to token))
        }
        val login = tokens[exchange.requestHeaders.getFirst("com.zenrarel.auth.accesstoken")]
            ?: return exchange.json(401, null, "Invalid token")
        val user = users.getValue(login)
        when (route) {
            "POST $API/registerApplication" -> exchange.json(200, mapOf("userId" to login))
            "GET $API/indicatorForUser" ->
                exchange.json(200, user.indicators.map { it.copy(pinPosition = user.favorites.indexOf(it.numgtirs)) })
            "POST $API/favoriteKpi", "DELETE $API/favoriteKpi" -> {
                val names = gson.fromJson(body, List::class.java).map { (it as Map<*, *>)["KpiName"].toString() }
                if (names.any { name -> user.indicators.none { it.numgtirs == name } }) {
                    return exchange.json(404, null, "Unknown indicator")
                }
                if (exchange.requestMethod == "POST") names.forEach { if (it !in user.favorites) user.favorites += it }
                else user.favorites -= names
                exchange.json(200, user.favorites)
            }
            "GET /zenrarel.html" -> {
                val ident = exchange.requestURI.rawQuery.orEmpty().split('&')
                    .firstOrNull { it.startsWith("IDENT=") }?.let { URLDecoder.decode(it.substring(6), "UTF-8") }
                val indicator = user.indicators.firstOrNull { it.numgtirs == ident }
                    ?: return exchange.json(404, null, "Unknown indicator")
                exchange.send(200, "text/html",
                    "<html><head><title>${indicator.intgtirs}</title></head><body><h1>${indicator.intgtirs}</h1>" +
                        "<p>${indicator.inrgtapp}</p></body></html>")
            }
            else -> exchange.json(404, null, "Not found")
        }
    }

    private fun HttpExchange.json(code: Int, payload: Any?, message: String? = null) = send(code, "application/json",
        gson.toJson(if (message == null) mapOf("payload" to payload) else mapOf("payload" to payload, "message" to message)))

    private fun HttpExchange.send(code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        responseHeaders.set("Content-Type", "$type; charset=utf-8")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.write(bytes)
    }

    companion object {
        private const val API = "/rest/mobile/foundations"
        private val SEED = listOf(
            Indicator("GES01", "Chiffre d'affaires mensuel", "GES", "Gestion commerciale", "COL", "CAM"),
            Indicator("GES02", "Commandes par client", "GES", "Gestion commerciale", null, "COL"),
            Indicator("GES03", "Évolution des ventes", "GES", "Gestion commerciale", "LIG", "COU"),
            Indicator("CPT01", "Délai moyen de paiement", "CPT", "Comptabilité", "TXT", "LIG"),
            Indicator("CPT02", "Balance âgée", "CPT", "Comptabilité", "GRD", null),
            Indicator("CPT03", "Trésorerie prévisionnelle", "CPT", "Comptabilité", null, "SUR"),
            Indicator("PRD01", "Qualité fournisseurs", "PRD", "Production", null, "RDR"),
            Indicator("PRD02", "Stock par entrepôt", "PRD", "Production", "COL", "STK"),
            Indicator("PRD03", "Taux de rebut", "PRD", "Production", "TXT", null),
            Indicator("PRD04", "Notes de production", "PRD", "Production", null, null)
        )
    }
}

fun main(args: Array<String>) {
    println("ERP server replacement on " + ErpServer(args.firstOrNull()?.toInt() ?: 8080).start().url)
}
