/*
 * Drives the settings screens through AppUi. It checks that rules are added, edited and deleted
 * only after confirmation, and that a provider test reports failure, then success, and that the
 * saved key outlives a restart.
 */
package io.dorsarel.textquest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    init {
        // Called in init so the store starts empty for every test.
        freshApp()
    }

    private fun AppUi.addRule(name: String, content: String) {
        click("新增")
        type("名称", name)
        type("内容", content)
        click("保存规则")
    }

    /**
     * Rule texts follow the 新增 button. The ✎ and ✕ icons are dropped, leaving name and content
     * pairs.
     */
    private fun AppUi.rules() = texts().dropWhile { it != "新增" }.drop(1).filter { it !in listOf("✎", "✕") }

    @Test
    fun rulesAreAddedEditedAndDeletedOnlyWhenConfirmed() {
        val app = AppUi()
        app.click("规则")
        app.addRule("一", "甲")
        app.addRule("二", "乙")
        app.click("✎")
        app.type("名称", "一改")
        app.click("保存规则")
        assertEquals(listOf("一改", "甲", "二", "乙"), app.rules())
        // Cancelling on the second rule must keep it. Confirming on the first then removes only
        // that one.
        app.click("✕", 1)
        app.click("取消")
        app.click("✕")
        app.click("确认删除")
        app.restart()
        app.click("规则")
        assertEquals(listOf("二", "乙"), app.rules())
    }

    @Test
    fun providerTestReportsARefusedKeyThenSuccessAndSaveKeepsIt() = LlmStandIn("k").use { llm ->
        val app = AppUi()
        app.click("服务商")
        app.type("接口地址", llm.url)
        app.type("API 密钥", "wrong")
        app.click("测试连接")
        // The stub rejects any key but k, so the request fails with HTTP 401.
        assertEquals("连接失败：HTTP 401", app.waitFor("连接失败"))
        app.type("API 密钥", "k")
        app.click("测试连接")
        app.waitFor("连接成功")
        app.click("保存")
        app.restart()
        app.click("服务商")
        assertTrue(app.texts().containsAll(listOf(llm.url, "k")))
    }
}
