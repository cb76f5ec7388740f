package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

class BackendServerTest {

    companion object {
        private lateinit var server: BackendServer
        private val client = OkHttpClient()
        private val today = LocalDate.now(ZoneOffset.UTC).toString()

        @BeforeClass @JvmStatic
        fun start() {
            server = BackendServer.start(0, "stubs/backend/sample-data.json")
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        private fun call(path: String, body: String? = null): Pair<Int, String> {
            val request = Request.Builder().url("http://127.0.0.1:${server.port}/$path")
            body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
            client.newCall(request.build()).execute().use { return it.code to it.body!!.string() }
        }

        private fun json(path: String, body: String? = null): JsonObject =
            JsonParser.parseString(call(path, body).second).asJsonObject

        private fun matchIds(stagesJson: String) = JsonParser.parseString(stagesJson).asJsonArray
            .flatMap { it.asJsonObject.getAsJsonArray("matches") }.map { it.asJsonObject["id"].asString }
    }

    @Test
    fun matchByIdCarriesThatMatchAndUnknownIdIs404() {
        val match = json("v1/en/match/soccer/m1")
        assertEquals("m1", match["id"].asString)
        assertEquals("North City", match.getAsJsonArray("teams")[0].asJsonObject["name"].asString)
        assertEquals(1, match.getAsJsonObject("incs").size())
        assertEquals(404, call("v1/en/match/soccer/nope").first)
    }

    @Test
    fun dateQueryReturnsThatDaysMatchesOfTheSport() {
        val (_, body) = call("v1/en/matches/soccer/date?from=${today}T00:00:00&to=${today}T23:59:59")
        assertEquals(listOf("m1", "m2", "m3"), matchIds(body))
        assertEquals(listOf("m1"), matchIds(call("v1/en/matches/soccer/live").second))
        val counts = JsonParser.parseString(call("v1/matches/live-count").second).asJsonArray
            .associate { it.asJsonObject["s_name"].asString to it.asJsonObject["s_live_match_count"].asInt }
        assertEquals(mapOf("Soccer" to 1, "Tennis" to 1), counts)
    }

    @Test
    fun postedSubscriptionIsReturnedByTheNextRead() {
        val tokenId = json("token-store", """{"platform":1,"token":"fcm","language":"en"}""")["token_id"].asString
        fun post(uuid: String, enabled: Boolean) = json(
            "notification-subscription",
            """{"token_id":"$tokenId","subscriptions":[{"uuid":"$uuid","item_id":"m1","enabled":$enabled}]}"""
        ).getAsJsonArray("ids").map { it.asString }

        assertEquals(listOf("a"), post("a", true))
        assertEquals(listOf("a", "b"), post("b", true))
        assertEquals(listOf("b"), post("a", false))
        assertEquals(410, call("notification-subscription", """{"token_id":"unknown","subscriptions":[]}""").first)
    }

    @Test
    fun predictionVotesAreCounted() {
        val voted = json("v1/prediction/soccer/device1/m2/x")
        assertEquals("x", voted["Voted"].asString)
        assertEquals(6, voted.getAsJsonObject("OneXTwo")["x"].asInt)
        // 10 of 21 votes
        assertEquals(48, json("v1/predictions/soccer/device2/m2").getAsJsonObject("OneXTwo")["1per"].asInt)
    }
}
