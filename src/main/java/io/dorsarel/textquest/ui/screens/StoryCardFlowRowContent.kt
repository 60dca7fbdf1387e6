/*
 * Lays out the row of pills shown on a story card: mode, content class, node count, AI count and
 * character count. Content-class pills follow story.lgbt and story.adult. Each true flag adds its
 * own pill on the tertiary container, and the all-age pill appears on the secondary container only
 * when both flags are false. Conditional pills sit in replace groups, so the composer can track
 * which branches ran on each pass.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.dorsarel.textquest.data.model.ContentClass
import io.dorsarel.textquest.data.model.Story
import io.dorsarel.textquest.ui.common.WidgetsKt
import io.dorsarel.textquest.ui.common.compose

// 「模式 / 分类 / 节点数 / AI 标记 / 角色」Pill 行。
// 参数由外层 StoryCard 提供：modeText、story、aiNodes。
internal class StoryCardFlowRowContent(
    private val modeText: String,
    private val story: Story,
    private val aiNodes: Int,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C700@29546L14,711@30129L30,714@30407L11,714@30343L95:StoryListScreen.kt#b8ezu5")
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(-715111113, changed, -1, "io.dorsarel.textquest.ui.screens.StoryCard.<anonymous>.<anonymous>.<anonymous> (StoryListScreen.kt:700)")
            // The mode pill is always shown and passes no container color.
            WidgetsKt.Pill(modeText, null, null, composer, 0, 6)
            composer.startReplaceGroup(1081707887)
            sourceInformation(composer, "703@29723L11,703@29667L86")
            if (story.lgbt) {
                val lgbtLabel = ContentClass.LGBT.label
                // The color scheme is read during composition, so a theme change recomposes this
                // row with the new container color.
                val lgbtContainer = composer.compose { MaterialTheme.colorScheme }.tertiaryContainer
                WidgetsKt.Pill(lgbtLabel, null, lgbtContainer, composer, 0, 2)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1081712977)
            sourceInformation(composer, "706@29884L11,706@29827L87")
            if (story.adult) {
                val adultLabel = ContentClass.ADULT.label
                val adultContainer = composer.compose { MaterialTheme.colorScheme }.tertiaryContainer
                WidgetsKt.Pill(adultLabel, null, adultContainer, composer, 0, 2)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1081718148)
            sourceInformation(composer, "709@30063L11,709@30004L90")
            // Example: lgbt=true and adult=false gives only the LGBT pill. Both true gives LGBT
            // and ADULT pills. Both false gives only the all-age pill.
            if (!story.lgbt && !story.adult) {
                val allAgeLabel = ContentClass.ALL_AGE.label
                val allAgeContainer = composer.compose { MaterialTheme.colorScheme }.secondaryContainer
                WidgetsKt.Pill(allAgeLabel, null, allAgeContainer, composer, 0, 2)
            }
            composer.endReplaceGroup()
            // Counts every entry in story.nodes. For example, 12 nodes give "12 节点", and an empty
            // list still shows "0 节点".
            val nodesText = story.nodes.size.toString() + " 节点"
            WidgetsKt.Pill(nodesText, null, null, composer, 0, 6)
            composer.startReplaceGroup(1081725342)
            sourceInformation(composer, "712@30239L11,712@30193L76")
            // An aiNodes value of zero or less shows no AI pill. A value of 3 gives "AI×3".
            if (aiNodes > 0) {
                val aiText = "AI×" + aiNodes
                val aiContainer = composer.compose { MaterialTheme.colorScheme }.tertiaryContainer
                WidgetsKt.Pill(aiText, null, aiContainer, composer, 0, 2)
            }
            composer.endReplaceGroup()
            // An empty characterIds list yields null and no pill. Two ids give "角色 2".
            val characterText = if (story.characterIds.isNotEmpty()) "角色 " + story.characterIds.size else null
            if (characterText != null) {
                val characterContainer = composer.compose { MaterialTheme.colorScheme }.secondaryContainer
                WidgetsKt.Pill(characterText, null, characterContainer, composer, 0, 2)
            }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
