package com.taltanix.bw

import backend.BackendServer

/**
 * The backend stand-in (stubs/backend) on 127.0.0.1 with the sample data, with every URL setting of the app pointed at
 * it. Started once for all tests, by AppTestRunner before the first app starts: the app reads its settings once a
 * process, as its Retrofit clients are made once.
 */
object SampleBackend {

    /**
     * Port 0 takes any free port. The lazy block runs once a process, so every test class shares
     * one server and these settings.
     */
    val url: String by lazy {
        val server = BackendServer.start(0, "stubs/backend/sample-data.json")
        "http://127.0.0.1:${server.port}/".also { url ->
            listOf("bw.api.url", "bw.account.url", "bw.graphql.url", "bw.fcm.url", "bw.predictions.url")
                .forEach { System.setProperty(it, url) }
        }
    }

    /**
     * Reading url starts the server; later calls return at once.
     */
    fun start() {
        url
    }
}
