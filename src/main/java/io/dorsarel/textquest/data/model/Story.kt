package io.dorsarel.textquest.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class StoryMode(val label: String) { ADVENTURE("冒险"), ROMANCE("恋爱"), MYSTERY("悬疑") }

enum class ContentClass(val label: String) { ALL_AGE("全年龄"), LGBT("LGBT"), ADULT("成人") }

/** One step of a story: written [text], or, when [ai] is set, a prompt whose entry the provider writes. */
@Serializable
data class StoryNode(val text: String, val ai: Boolean = false)

@Serializable
data class Story(
    val id: String,
    val title: String,
    val mode: StoryMode,
    val lgbt: Boolean = false,
    val adult: Boolean = false,
    val nodes: List<StoryNode> = emptyList(),
    val characterIds: List<String> = emptyList(),
)

@Serializable
data class BottomRule(val id: String, val name: String, val content: String)

@Serializable
data class Provider(val baseUrl: String = "", val apiKey: String = "", val model: String = "")

/** Play progress: the entries shown so far and the index of the node that comes next. */
@Serializable
data class Save(val id: String, val storyId: String, val entries: List<String>, val next: Int, val time: Long)

/** Everything the app stores; a first start gets the sample stories. */
@Serializable
data class AppData(
    val stories: List<Story> = SAMPLE_STORIES,
    val saves: List<Save> = emptyList(),
    val rules: List<BottomRule> = emptyList(),
    val provider: Provider = Provider(),
)

val SAMPLE_STORIES = listOf(
    Story(
        "fog-harbor", "雾港疑案", StoryMode.MYSTERY,
        nodes = listOf(StoryNode("雾气笼罩港口，码头上传来一声惊叫。"), StoryNode("侦探检查现场，发现了什么？", ai = true), StoryNode("天亮时，真相水落石出。")),
        characterIds = listOf("detective", "captain"),
    ),
    Story(
        "star-port", "星港之约", StoryMode.ROMANCE, lgbt = true,
        nodes = listOf(StoryNode("两位领航员在空间站重逢。"), StoryNode("他们聊起分别后的旅程。", ai = true), StoryNode("告别前，谁先开口？", ai = true)),
        characterIds = listOf("pilot"),
    ),
    Story(
        "night-road", "夜路", StoryMode.ADVENTURE, adult = true,
        nodes = listOf(StoryNode("午夜的公路上只剩你一辆车。"), StoryNode("前方的灯光忽然熄灭。")),
    ),
)
