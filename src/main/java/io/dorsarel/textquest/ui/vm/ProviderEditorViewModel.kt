/*
 * Keeps the provider being edited in a state flow and only writes it to the app store when save is
 * called. Test runs a request to /models on the IO dispatcher and turns the result into a success
 * message or a failure message.
 */
package io.dorsarel.textquest.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.dorsarel.textquest.data.AppStore
import io.dorsarel.textquest.data.call
import io.dorsarel.textquest.data.failure
import io.dorsarel.textquest.data.model.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class ProviderEditorState(val provider: Provider, val testing: Boolean = false, val message: String? = null)

class ProviderEditorViewModel(app: Application) : AndroidViewModel(app) {
    private val store = AppStore(app)
    val ui = MutableStateFlow(ProviderEditorState(store.load().provider))

    fun edit(provider: Provider) = ui.update { it.copy(provider = provider) }

    /** Asks the provider for its models (GET /models) and shows whether that worked. */
    fun test() {
        // Read once up front, so the request uses the provider as it was when the test began, even
        // if edit replaces it while the request runs.
        val provider = ui.value.provider
        // Clearing the message means an earlier result isn't shown while the new test runs.
        ui.update { it.copy(testing = true, message = null) }
        viewModelScope.launch {
            val message = withContext(Dispatchers.IO) {
                // The response itself is ignored. Any error thrown by call, or while reaching the
                // server, becomes the failure text.
                runCatching { provider.call("/models") }.fold({ "连接成功" }, { "连接失败：" + failure(it) })
            }
            ui.update { it.copy(testing = false, message = message) }
        }
    }

    fun save() {
        val provider = ui.value.provider
        store.update { it.copy(provider = provider) }
        ui.update { it.copy(message = "已保存") }
    }
}
