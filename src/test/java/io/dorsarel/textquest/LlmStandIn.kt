/*
 * Starts a Python stub server as a child process and exposes its base URL, waiting until the
 * server accepts connections.
 */
package io.dorsarel.textquest

import java.net.ServerSocket
import java.net.Socket

/** Runs stubs/llm_stand_in.py on a free port of 127.0.0.1 for a test, accepting [key]. */
class LlmStandIn(key: String) : AutoCloseable {
    private val port = ServerSocket(0).use { it.localPort }
    private val process = ProcessBuilder("python3", "stubs/llm_stand_in.py", "$port", key).redirectErrorStream(true)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
    val url = "http://127.0.0.1:$port/v1"

    init {
        // Each failed connect sleeps 50 ms and counts as false, giving up to 100 tries (about five
        // seconds) before check throws.
        check((1..100).any { runCatching { Socket("127.0.0.1", port).close() }.isSuccess || false.also { Thread.sleep(50) } })
    }

    override fun close() = process.destroy()
}
