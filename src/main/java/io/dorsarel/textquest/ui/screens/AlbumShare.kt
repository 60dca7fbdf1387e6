package io.dorsarel.textquest.ui.screens

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter

private const val PART_CHARS = 500
private const val QR_PIXELS = 480

/**
 * Saves [code] to the album as QR images, as many as it needs; each holds "TQ:set:part:total:text",
 * so that [readShareCode] can put a set back together in any order. Returns the images' Uris.
 */
fun shareStory(context: Context, code: String): List<Uri> {
    val parts = code.chunked(PART_CHARS)
    val set = Integer.toHexString(code.hashCode())
    val uris = parts.mapIndexed { i, text ->
        val matrix = QRCodeWriter().encode("TQ:$set:${i + 1}:${parts.size}:$text", BarcodeFormat.QR_CODE, QR_PIXELS, QR_PIXELS)
        val pixels = IntArray(QR_PIXELS * QR_PIXELS) { if (matrix[it % QR_PIXELS, it / QR_PIXELS]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, QR_PIXELS, QR_PIXELS, Bitmap.Config.ARGB_8888)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "textquest-$set-${i + 1}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        uri
    }
    Toast.makeText(context, "已保存 ${parts.size} 张二维码到相册", Toast.LENGTH_SHORT).show()
    return uris
}

/** The share code that the images hold, when they hold every part of one set; an image without a code is skipped. */
internal fun readShareCode(context: Context, uris: List<Uri>): String? {
    val parts = uris.mapNotNull { uri ->
        runCatching {
            val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text.split(":", limit = 5)
        }.getOrNull()?.takeIf { it.size == 5 && it[0] == "TQ" }
    }
    return parts.groupBy { it[1] }.values.firstNotNullOfOrNull { set ->
        val byPart = set.associateBy { it[2].toInt() }
        val total = set[0][3].toInt()
        if ((1..total).all { it in byPart }) (1..total).joinToString("") { byPart.getValue(it)[4] } else null
    }
}
