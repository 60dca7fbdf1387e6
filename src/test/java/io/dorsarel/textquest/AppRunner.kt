package io.dorsarel.textquest

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app (the README's start command): runs the steps of -Dsteps ("click:text", "type:label=value",
 * "wait:text", "back", "restart", split by "|"), printing the screen's texts after each, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppRunner {
    @Test
    fun run() {
        val app = AppUi()
        println("== start\n" + app.texts().joinToString("\n"))
        for (step in System.getProperty("steps", "").split("|").filter(String::isNotBlank)) {
            val (verb, arg) = (step.split(":", limit = 2) + "").take(2)
            when (verb) {
                "click" -> app.click(arg)
                "type" -> app.type(arg.substringBefore("="), arg.substringAfter("="))
                "wait" -> app.waitFor(arg)
                "back" -> app.back()
                "restart" -> app.restart()
            }
            println("== $step\n" + app.texts().joinToString("\n"))
        }
        app.screenshot(File("target/screen.png"))
    }
}
