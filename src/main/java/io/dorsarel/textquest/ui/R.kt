package io.dorsarel.textquest.ui

/** The app's navigation routes, and the paths that fill them. */
object R {
    const val library = "library"
    const val rules = "rules"
    const val provider = "provider"
    const val play = "play/{storyId}/{saveId}"
    const val saves = "saves/{storyId}"
    const val bottomRuleEdit = "rule/{id}"

    /** Plays [storyId] from its beginning, or from the save [saveId]. */
    fun play(storyId: String, saveId: String = "-") = "play/$storyId/$saveId"
    fun saves(storyId: String) = "saves/$storyId"
    fun bottomRuleEdit(id: String) = "rule/$id"
}
