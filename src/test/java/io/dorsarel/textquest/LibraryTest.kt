/*
 * Checks the story library, starting from the three sample stories: the filter chips on the list,
 * sharing a story as images and importing it back, refusing a bad or incomplete code, and deleting
 * a story along with its saves. Most tests drive the screens through AppUi. The rest call the
 * share helpers and LibraryViewModel directly and check what ends up in AppStore.
 */
package io.dorsarel.textquest

import io.dorsarel.textquest.data.AppStore
import io.dorsarel.textquest.data.encodeShareCode
import io.dorsarel.textquest.data.model.SAMPLE_STORIES
import io.dorsarel.textquest.data.model.Save
import io.dorsarel.textquest.data.model.Story
import io.dorsarel.textquest.data.model.StoryMode
import io.dorsarel.textquest.data.model.StoryNode
import io.dorsarel.textquest.ui.screens.importAlbumShareCode
import io.dorsarel.textquest.ui.screens.readShareCode
import io.dorsarel.textquest.ui.screens.shareStory
import io.dorsarel.textquest.ui.vm.LibraryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {
    /**
     * A field initialiser runs for every test, so each test gets a new store that holds only the
     * samples.
     */
    private val context = freshApp()
    private val titles = SAMPLE_STORIES.map { it.title }

    @Test
    fun cardsShowTheirPillsAndChipsNarrowTheList() {
        val app = AppUi()
        val shown = app.texts().joinToString(" ")
        // Each string is one card's texts joined by spaces in display order, so this also checks
        // the order of the pills and chips.
        for (card in listOf("雾港疑案 悬疑 全年龄 3 节点 AI×1 角色 2", "星港之约 恋爱 LGBT 3 节点 AI×2 角色 1", "夜路 冒险 成人 2 节点 故事库")) {
            assertTrue(shown, card in shown)
        }
        app.click("悬疑")
        assertEquals(listOf("雾港疑案"), titles.filter { it in app.texts() })
        app.click("全部模式")
        app.click("LGBT")
        assertEquals(listOf("星港之约"), titles.filter { it in app.texts() })
        app.click("全部内容")
        assertEquals(titles, titles.filter { it in app.texts() })
    }

    @Test
    fun sharedImagesImportAnEqualStory() {
        val app = AppUi()
        // The menus all show the same single text, so index 1 is the second card's menu, which
        // belongs to 星港之约.
        app.click("⋮", 1)
        app.click("分享")
        // Deleting the story that was just shared means only the import can bring it back.
        app.click("⋮", 1)
        app.click("删除")
        assertEquals(listOf("雾港疑案", "夜路"), titles.filter { it in app.texts() })
        app.click("导入")
        app.pick()
        app.waitFor("星港之约")
        assertEquals("已导入「星港之约」", ShadowToast.getTextOfLatestToast())
        // The import appends the story, and it must equal the sample field for field.
        assertEquals(SAMPLE_STORIES[1], AppStore(context).load().stories.last())
    }

    @Test
    fun onlyAWholeSetOfImagesGivesTheCode() {
        // Forty nodes with varied text make a code long enough to need more than one image.
        val story = Story("long", "长篇", StoryMode.ADVENTURE, nodes = List(40) { StoryNode("第 $it 节 ${it * 7919 % 104729}${it * 31}") })
        val code = encodeShareCode(story)
        val images = shareStory(context, code)
        assertTrue(images.size > 1)
        // Reading the images in reverse order still gives the code back, so order doesn't matter.
        assertEquals(code, readShareCode(context, images.reversed()))
        runBlocking { importAlbumShareCode(context, LibraryViewModel(context), images.drop(1)) }
        assertEquals("未识别到完整分享码，请选择同一套的全部二维码", ShadowToast.getTextOfLatestToast())
        // After the refused import, the store still holds just the three samples.
        assertEquals(3, AppStore(context).load().stories.size)
    }

    @Test
    fun anInvalidCodeIsRefused() {
        var message = ""
        LibraryViewModel(context).importShareCode("不是分享码") { message = it }
        assertEquals("分享码无效，未导入", message)
        assertEquals(SAMPLE_STORIES, AppStore(context).load().stories)
    }

    @Test
    fun deleteRemovesTheStoryWithItsSaves() {
        AppStore(context).update { it.copy(saves = listOf(Save("s", "night-road", listOf("午夜"), 1, 0), Save("t", "star-port", emptyList(), 0, 0))) }
        LibraryViewModel(context).delete("night-road")
        val data = AppStore(context).load()
        assertEquals(listOf("fog-harbor", "star-port"), data.stories.map { it.id })
        assertEquals(listOf("t"), data.saves.map { it.id })
    }
}
