package io.dorsarel.textquest

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The app with nothing stored yet. Robolectric gives each test a new Application and files folder, but
 * the view model factory keeps the first Application it was given, and with it an old folder: forget it.
 */
fun freshApp(): Application {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    return RuntimeEnvironment.getApplication()
}

/** Drives MainActivity under Robolectric through its semantics tree, as a person would: read, click, type, restart. */
class AppUi {
    init {
        // Animations end at once: Robolectric's frames don't advance the clock, so a running one never would.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private var activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun <T> tree(root: T, children: (T) -> List<T>) =
        generateSequence(listOf(root)) { level -> level.flatMap(children).ifEmpty { null } }.flatten().toList()

    /** A bounded run of the tasks due now: a shown popup polls its position on every frame, so they never end. */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
    }

    private fun nodes(): List<SemanticsNode> {
        idle()
        // Every window: the activity's, and those of popups such as a card's menu.
        val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map(g::getRootView) }
        val views = windows.flatMap { tree(it) { v -> (v as? ViewGroup)?.let { g -> List(g.childCount, g::getChildAt) }.orEmpty() } }
        return views.filterIsInstance<ViewRootForTest>().flatMap { tree(it.semanticsOwner.rootSemanticsNode) { n -> n.children } }
    }

    private fun SemanticsNode.texts() =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    fun texts() = nodes().flatMap { it.texts() }

    /** Clicks the [index]th clickable that shows [text], those that show least first (a chip before a card that names it too). */
    fun click(text: String, index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().any { t -> text in t } }
            .sortedBy { it.texts().size }[index].config[SemanticsActions.OnClick].action!!()
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    }

    /** Waits up to ten seconds for a text that contains [part]. */
    fun waitFor(part: String): String {
        repeat(200) { texts().find { part in it }?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no \"$part\" in ${texts()}")
    }

    /** Answers the open image picker with every image saved to the album so far. */
    fun pick() {
        idle()
        val saved = shadowOf(activity.get().contentResolver).insertStatements.mapIndexed { i, it -> Uri.parse("${it.uri}/${i + 1}") }
        val data = Intent().apply { clipData = ClipData.newRawUri(null, saved[0]).apply { saved.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        val picker = shadowOf(activity.get()).nextStartedActivityForResult
        shadowOf(activity.get()).receiveResult(picker.intent, Activity.RESULT_OK, data)
    }

    fun back() = activity.get().onBackPressedDispatcher.onBackPressed()

    fun restart() {
        activity.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun screenshot(file: File) {
        val view = activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
