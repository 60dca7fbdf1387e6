package io.dorsarel.textquest

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app (the README's start command) and runs the steps of -Dsteps, split by "|": "click:text"
 * ("click:text@n" for the nth such), "type:label=value", "wait:text", "back", "restart", and "pick",
 * which answers the image picker with the album. Prints the screen's texts after each step and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        val app = AppUi()
        println("== start\n" + app.texts().joinToString("\n"))
        for (step in System.getProperty("steps", "").split("|").filter(String::isNotBlank)) {
            val (verb, arg) = (step.split(":", limit = 2) + "").take(2)
            when (verb) {
                "click" -> app.click(arg.substringBefore("@"), arg.substringAfter("@", "0").toInt())
                "type" -> app.type(arg.substringBefore("="), arg.substringAfter("="))
                "wait" -> app.waitFor(arg)
                "back" -> app.back()
                "pick" -> app.pick()
                "restart" -> app.restart()
            }
            println("== $step\n" + app.texts().joinToString("\n") + (ShadowToast.getTextOfLatestToast()?.let { "\ntoast: $it" } ?: ""))
        }
        app.screenshot(File("target/screen.png"))
    }
}
