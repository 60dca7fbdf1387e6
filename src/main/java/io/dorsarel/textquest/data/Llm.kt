package io.dorsarel.textquest.data

import io.dorsarel.textquest.data.model.Provider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class HttpStatusException(code: Int) : IOException("HTTP $code")

/** Calls [path] under the provider's OpenAI-style base URL with its key as a bearer token; a [body] makes it a POST. */
fun Provider.call(path: String, body: String? = null): String {
    val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
    connection.connectTimeout = 10_000
    connection.readTimeout = 60_000
    connection.setRequestProperty("Authorization", "Bearer $apiKey")
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    if (connection.responseCode !in 200..299) throw HttpStatusException(connection.responseCode)
    return connection.inputStream.bufferedReader().use { it.readText() }
}

/** A chat completion: [system] and [user] messages in, the reply's text out. */
fun Provider.complete(system: String, user: String): String {
    val request = buildJsonObject {
        put("model", model)
        putJsonArray("messages") {
            addJsonObject { put("role", "system"); put("content", system) }
            addJsonObject { put("role", "user"); put("content", user) }
        }
    }
    val reply = Json.parseToJsonElement(call("/chat/completions", request.toString())).jsonObject
    return reply["choices"]!!.jsonArray[0].jsonObject["message"]!!.jsonObject["content"]!!.jsonPrimitive.content
}

/** What a failed request tells the user. */
fun failure(e: Throwable): String = when (e) {
    is HttpStatusException -> e.message!!
    is MalformedURLException, is IllegalArgumentException -> "地址无效"
    is IOException -> "无法连接：${e.message}"
    else -> e.toString()
}
