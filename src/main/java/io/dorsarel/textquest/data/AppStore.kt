package io.dorsarel.textquest.data

import android.content.Context
import io.dorsarel.textquest.data.model.AppData
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString
import java.io.File

/** All of the app's data, kept in one JSON file in the app's files folder. */
class AppStore(context: Context) {
    private val file = File(context.filesDir, "textquest.json")

    fun load(): AppData = if (file.exists()) Json.decodeFromString(file.readText()) else AppData()

    /** Applies [change] to what is stored now and writes the result back. */
    fun update(change: (AppData) -> AppData): AppData = synchronized(AppStore::class) {
        change(load()).also { file.writeText(Json.encodeToString(it)) }
    }
}
