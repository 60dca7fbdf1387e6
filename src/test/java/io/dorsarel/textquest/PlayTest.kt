/*
 * Plays a story up to its AI node against the stub server and checks two outcomes. With the right
 * key, the generated text appears and survives a save and resume. With a wrong key, the failure is
 * shown and nothing is added.
 */
package io.dorsarel.textquest

import io.dorsarel.textquest.data.AppStore
import io.dorsarel.textquest.data.model.BottomRule
import io.dorsarel.textquest.data.model.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    private val context = freshApp()

    /** Plays 雾港疑案 through its written node and into its AI node, with [key] sent to the stand-in. */
    private fun playToAiNode(llm: LlmStandIn, key: String): AppUi {
        // The rule is stored before the UI starts, so the request to the stub carries it and the
        // reply echoes it back.
        AppStore(context).update { it.copy(provider = Provider(llm.url, key, "demo"), rules = listOf(BottomRule("r", "底线", "不写血腥"))) }
        return AppUi().apply {
            click("雾港疑案")
            click("继续")
            // The first 继续 shows the written node and the second one asks for the AI node.
            click("继续")
        }
    }

    @Test
    fun writtenAndAiStepsThenSaveAndResume() = LlmStandIn("k").use { llm ->
        val app = playToAiNode(llm, "k")
        val written = "雾气笼罩港口，码头上传来一声惊叫。"
        val ai = "（遵循规则：底线：不写血腥）回应「侦探检查现场，发现了什么？」，故事继续展开。"
        assertEquals(ai, app.waitFor("遵循规则"))
        app.click("存档")
        app.back()
        app.click("⋮")
        app.click("存档")
        // The save is listed at node 2 of 3, which is the AI node just generated.
        app.click("进度 2/3")
        assertTrue(app.texts().containsAll(listOf(written, ai)))
        app.click("继续")
        assertTrue(app.texts().containsAll(listOf("天亮时，真相水落石出。", "故事已结束")))
    }

    @Test
    fun aFailedAiRequestShowsWhyAndAddsNothing() = LlmStandIn("k").use { llm ->
        val app = playToAiNode(llm, "other")
        assertEquals("AI 节点生成失败：HTTP 401", app.waitFor("失败"))
        // Only the written node's sentence ends with 。, so no AI text was added.
        assertEquals(listOf("雾气笼罩港口，码头上传来一声惊叫。"), app.texts().filter { it.endsWith("。") })
    }
}
