package io.dorsarel.textquest.data

import io.dorsarel.textquest.data.model.Story
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

/** A story's share code: its JSON, deflated and Base64-encoded so that QR codes hold it as text. */
fun encodeShareCode(story: Story): String {
    val bytes = ByteArrayOutputStream()
    DeflaterOutputStream(bytes).use { it.write(Json.encodeToString(story).toByteArray()) }
    return Base64.getEncoder().encodeToString(bytes.toByteArray())
}

fun decodeShareCode(code: String): Story =
    Json.decodeFromString(InflaterInputStream(Base64.getDecoder().decode(code).inputStream()).readBytes().decodeToString())
