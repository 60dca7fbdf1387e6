/*
 * Decodes picked album images into a share code on the IO dispatcher, then passes it to the
 * library ViewModel, with short toasts for failure and for the ViewModel's messages.
 */
package io.dorsarel.textquest.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import io.dorsarel.textquest.ui.vm.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 相册分享接收：选中的二维码图片 → 解码 → 交给书库 ViewModel 的接码入口。
 * 未解出完整分享码时提示用户重新选择。
 */
internal suspend fun importAlbumShareCode(
    context: Context,
    vm: LibraryViewModel,
    uris: List<Uri>,
) {
    val code =
        withContext(Dispatchers.IO) { readShareCode(context, uris) }
    // A null or blank result is treated as an incomplete set, so nothing reaches the ViewModel.
    if (code.isNullOrBlank()) {
        Toast.makeText(context, "未识别到完整分享码，请选择同一套的全部二维码", Toast.LENGTH_SHORT).show()
    } else {
        // The ViewModel reports its outcome through this callback, which shows it as a toast.
        vm.importShareCode(code) { msg -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }
}
