/*
 * Renders the three entries of a story card's dropdown menu: saves, share and delete, in that
 * order. Each entry's click handler first sets the shared menuOpen state to false and then calls
 * its callback. Each handler is remembered in its own replace group. It is rebuilt only when its
 * callback changes, so DropdownMenuItem receives the same lambda instance across recompositions.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.dorsarel.textquest.ui.common.compose
import io.dorsarel.textquest.ui.common.unchecked

// 故事卡片的下拉菜单：存档 / 分享 / 删除。每个动作执行前先关闭菜单。
// 这里只渲染 DropdownMenu 内容。
internal class StoryCardDropdownMenu(
    private val onSaves: () -> Unit,
    private val onShare: () -> Unit,
    private val onDelete: () -> Unit,
    private val menuOpen: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C688@28943L31,688@28891L84,689@29053L31,689@29000L85,691@29229L32,690@29110L152:StoryListScreen.kt#b8ezu5")
        // Renders only when the changed flags or the composer require it. Otherwise skipToGroupEnd
        // keeps everything this block produced last time.
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(-872536735, changed, -1, "io.dorsarel.textquest.ui.screens.StoryCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoryListScreen.kt:688)")
            val savesContent = `ComposableSingletons$StoryListScreenKt`.lambda_39
            composer.startReplaceGroup(92946878)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            // The cached handler is reused only when onSaves is unchanged and something was
            // stored. Composer.Empty means this slot has never been written, as on first
            // composition.
            val savesInvalid = composer.changed(onSaves)
            val savesCached = composer.rememberedValue()
            val onSavesClick: () -> Unit
            if (!savesInvalid && savesCached != Composer.Empty) {
                onSavesClick = savesCached as () -> Unit
            } else {
                // menuOpen is cleared before onSaves runs, so the menu is already marked closed
                // when the callback starts. If onSaves throws, the menu stays closed.
                onSavesClick = { menuOpen.value = false; onSaves() }
                composer.updateRememberedValue(onSavesClick)
            }
            // Each handler has its own group key, so the saves, share and delete remembered slots
            // never overwrite one another. Every startReplaceGroup must be matched by this end
            // call.
            composer.endReplaceGroup()
            composer.compose { DropdownMenuItem(savesContent.unchecked(), onSavesClick) }
            val shareContent = `ComposableSingletons$StoryListScreenKt`.lambda_40
            composer.startReplaceGroup(92950398)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            // Same caching rule as the saves handler, keyed on onShare alone.
            val shareInvalid = composer.changed(onShare)
            val shareCached = composer.rememberedValue()
            val onShareClick: () -> Unit
            if (!shareInvalid && shareCached != Composer.Empty) {
                onShareClick = shareCached as () -> Unit
            } else {
                onShareClick = { menuOpen.value = false; onShare() }
                composer.updateRememberedValue(onShareClick)
            }
            composer.endReplaceGroup()
            composer.compose { DropdownMenuItem(shareContent.unchecked(), onShareClick) }
            val deleteContent = `ComposableSingletons$StoryListScreenKt`.lambda_41
            composer.startReplaceGroup(92956031)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            // Same caching rule again, keyed on onDelete. Changing only onDelete rebuilds just
            // this handler.
            val deleteInvalid = composer.changed(onDelete)
            val deleteCached = composer.rememberedValue()
            val onDeleteClick: () -> Unit
            if (!deleteInvalid && deleteCached != Composer.Empty) {
                onDeleteClick = deleteCached as () -> Unit
            } else {
                onDeleteClick = { menuOpen.value = false; onDelete() }
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.compose { DropdownMenuItem(deleteContent.unchecked(), onDeleteClick) }
            // Ends the trace section only if one was started above, keeping start and end paired.
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
