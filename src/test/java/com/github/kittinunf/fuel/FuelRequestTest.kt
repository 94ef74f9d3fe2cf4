package com.github.kittinunf.fuel

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fuel requests against a small server on loopback, on a port picked at run time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuelRequestTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/echo") { exchange ->
            val body = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Step")}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/missing") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun getRequestReturnsTheServersBody() {
        val (_, response, result) = Fuel.get("$base/echo").header("X-Step", "selfie").responseString()
        assertEquals(200, response.statusCode)
        assertEquals("GET selfie", result.get())
    }

    @Test
    fun errorStatusGivesAFailure() {
        val (_, response, result) = Fuel.get("$base/missing").responseString()
        assertEquals(404, response.statusCode)
        assertTrue(result.component2() != null)
    }
}
