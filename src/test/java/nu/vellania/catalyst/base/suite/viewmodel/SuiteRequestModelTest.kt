/*
 * Checks each SuiteRequestModel job against a local MockWebServer. Every test queues one reply,
 * runs the job, waits for its coroutines, then checks what the callback got or the request the
 * server saw. The failure test covers a nonzero code, HTTP 500 and a connection dropped mid-body.
 */
package nu.vellania.catalyst.base.suite.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY
import org.junit.Assert.assertEquals
import org.junit.Test

class SuiteRequestModelTest {
    companion object {
        val server = MockWebServer().apply { start() }
        /**
         * Runs when the test class is initialized, before any model makes a call, so the lazy
         * apiService is built against this server.
         */
        init { System.setProperty("catalyst.api", server.url("/").toString()) }
    }

    private val model = SuiteRequestModel()
    /**
     * Set by callbacks and compared after call returns; JUnit makes a fresh instance per test, so
     * it starts null.
     */
    private var got: Any? = null

    private fun call(reply: MockResponse, job: SuiteRequestModel.() -> Unit) = server.run {
        enqueue(reply)
        model.job()
        // Joins the coroutines the job launched in viewModelScope so the callbacks have run before
        // the asserts.
        runBlocking { model.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // Waits at most five seconds and throws if no request came; gives method, path and form
        // body, such as POST /user/setting reason=3, ending in a space when the body is empty.
        takeRequest(5, SECONDS)!!.run { "$method $path ${body.readUtf8()}" }
    }

    private fun ok(body: String = "{}") = MockResponse().setBody(body)

    @Test fun getSuiteInfo() {
        call(ok("""{"code":0,"data":[{"id":1,"name":"a"},{"id":2,"name":"b"}]}""")) { getSuiteInfo { got = it } }
        assertEquals(listOf(SuiteInfo(1, "a"), SuiteInfo(2, "b")), got)
    }

    @Test fun getCityConfig() {
        call(ok()) { getCityConfig { got = it } }
        assertEquals(true, got)
    }

    @Test fun getCityConfigRealTime() {
        // The expected second value is the Date header's instant in epoch milliseconds.
        call(ok().setHeader("Date", "Tue, 15 Dec 2026 03:00:00 GMT")) { getCityConfigRealTime { a, t -> got = a to t } }
        assertEquals(true to 1797303600000, got)
    }

    @Test fun getTrackList() {
        assertEquals("GET /track/list ", call(ok("[1,2]")) { getTrackList() })
        assertEquals("[1,2]", model.trackList)
    }

    @Test fun hrc() = assertEquals("POST /hrc ", call(ok()) { hrc() })

    @Test fun postUserSetting() = assertEquals("POST /user/setting reason=3", call(ok()) { postUserSetting(3) })

    @Test fun trackCall() = assertEquals("POST /track/call codeKey=share&value=1", call(ok()) { trackCall("share", 1) })

    @Test fun failures() {
        // The server cuts the connection partway through the body, so the call fails with an I/O
        // error instead of an HTTP status.
        val drop = ok().setSocketPolicy(DISCONNECT_DURING_RESPONSE_BODY)
        // Both a nonzero code and a dropped connection are expected to yield an empty list.
        for (reply in listOf(ok("""{"code":7}"""), drop)) {
            // Cleared so that the second reply must set its own result.
            got = null
            call(reply) { getSuiteInfo { got = it } }
            assertEquals(emptyList<SuiteInfo>(), got)
        }
        for (reply in listOf(MockResponse().setResponseCode(500), drop)) {
            call(reply) { getCityConfig { got = it } }
            assertEquals(false, got)
            call(reply) { getCityConfigRealTime { a, t -> got = a to t } }
            assertEquals(false to 0L, got)
        }
    }
}
