package io.dorsarel.textquest.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.dorsarel.textquest.data.AppStore
import io.dorsarel.textquest.data.complete
import io.dorsarel.textquest.data.decodeShareCode
import io.dorsarel.textquest.data.failure
import io.dorsarel.textquest.data.model.AppData
import io.dorsarel.textquest.data.model.BottomRule
import io.dorsarel.textquest.data.model.ContentClass
import io.dorsarel.textquest.data.model.Save
import io.dorsarel.textquest.data.model.Story
import io.dorsarel.textquest.data.model.StoryMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

enum class StoryModeFilter(private val mode: StoryMode?) {
    ALL(null), ADVENTURE(StoryMode.ADVENTURE), ROMANCE(StoryMode.ROMANCE), MYSTERY(StoryMode.MYSTERY);

    val label get() = mode?.label ?: "全部模式"
    fun keeps(story: Story) = mode == null || story.mode == mode
}

enum class StoryContentFilter(private val content: ContentClass?) {
    ALL(null), ALL_AGE(ContentClass.ALL_AGE), LGBT(ContentClass.LGBT), ADULT(ContentClass.ADULT);

    val label get() = content?.label ?: "全部内容"
    fun keeps(story: Story) = when (content) {
        null -> true
        ContentClass.ALL_AGE -> !story.lgbt && !story.adult
        ContentClass.LGBT -> story.lgbt
        ContentClass.ADULT -> story.adult
    }
}

data class LibraryUi(
    val modeFilter: StoryModeFilter = StoryModeFilter.ALL,
    val contentFilter: StoryContentFilter = StoryContentFilter.ALL,
    val data: AppData = AppData(),
) {
    /** The stories that pass both filters. */
    val stories get() = data.stories.filter { modeFilter.keeps(it) && contentFilter.keeps(it) }
}

/** A story being played: its entries so far, the next node, and a running AI request or its failure. */
data class PlayUi(
    val story: Story? = null,
    val entries: List<String> = emptyList(),
    val next: Int = 0,
    val busy: Boolean = false,
    val error: String? = null,
) {
    val finished get() = story != null && next >= story.nodes.size
}

class LibraryViewModel(app: Application) : AndroidViewModel(app) {
    private val store = AppStore(app)
    private val state = MutableStateFlow(LibraryUi(data = store.load()))
    val ui: StateFlow<LibraryUi> = state
    val play = MutableStateFlow(PlayUi())

    fun setModeFilter(filter: StoryModeFilter) = state.update { it.copy(modeFilter = filter) }
    fun setContentFilter(filter: StoryContentFilter) = state.update { it.copy(contentFilter = filter) }

    private fun change(change: (AppData) -> AppData) {
        val data = store.update(change)
        state.update { it.copy(data = data) }
    }

    fun delete(storyId: String) = change { d ->
        d.copy(stories = d.stories.filter { it.id != storyId }, saves = d.saves.filter { it.storyId != storyId })
    }

    /** Adds the story that [code] holds under an id that no stored story has. */
    fun importShareCode(code: String, onResult: (String) -> Unit) {
        val story = runCatching { decodeShareCode(code) }.getOrNull() ?: return onResult("分享码无效，未导入")
        change { d ->
            val id = if (d.stories.none { it.id == story.id }) story.id else UUID.randomUUID().toString()
            d.copy(stories = d.stories + story.copy(id = id))
        }
        onResult("已导入「${story.title}」")
    }

    fun saveRule(rule: BottomRule) = change { d ->
        d.copy(rules = if (d.rules.any { it.id == rule.id }) d.rules.map { if (it.id == rule.id) rule else it } else d.rules + rule)
    }

    fun deleteRule(id: String) = change { d -> d.copy(rules = d.rules.filter { it.id != id }) }

    /** Starts [storyId] from its beginning, or from the save [saveId]. */
    fun startPlay(storyId: String, saveId: String) {
        val data = state.value.data
        val save = data.saves.find { it.id == saveId }
        play.value = PlayUi(data.stories.find { it.id == storyId }, save?.entries.orEmpty(), save?.next ?: 0)
    }

    /** Adds the next node's entry; an AI node's entry is the provider's reply to the rules and the story so far. */
    fun step() {
        val p = play.value
        val node = p.story?.nodes?.getOrNull(p.next) ?: return
        if (!node.ai) {
            play.value = p.copy(entries = p.entries + node.text, next = p.next + 1, error = null)
            return
        }
        play.value = p.copy(busy = true, error = null)
        viewModelScope.launch {
            val data = store.load()
            val system = data.rules.joinToString("\n") { "${it.name}：${it.content}" }
            val reply = withContext(Dispatchers.IO) {
                runCatching { data.provider.complete(system, (p.entries + node.text).joinToString("\n")) }
            }
            play.value = reply.fold(
                { p.copy(entries = p.entries + it, next = p.next + 1) },
                { p.copy(error = "AI 节点生成失败：" + failure(it)) },
            )
        }
    }

    fun savePlay() {
        val p = play.value
        val story = p.story ?: return
        change { it.copy(saves = it.saves + Save(UUID.randomUUID().toString(), story.id, p.entries, p.next, System.currentTimeMillis())) }
    }
}
