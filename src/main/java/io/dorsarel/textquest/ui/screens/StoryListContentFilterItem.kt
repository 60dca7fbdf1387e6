/*
 * Composes the content-filter chip row inside a lazy list item. Every StoryContentFilter entry is
 * offered as a chip, the selected one is read from filters, and a tap hands the chosen entry to
 * vm.setContentFilter. Reading filters.value here subscribes this item to that state. When a new
 * LibraryUi is published, the row recomposes and the highlight moves.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.dorsarel.textquest.ui.vm.LibraryUi
import io.dorsarel.textquest.ui.vm.LibraryViewModel
import io.dorsarel.textquest.ui.vm.StoryContentFilter

// 内容筛选行：选中项来自 filters，选择后交给 vm.setContentFilter。
internal class StoryListContentFilterItem(
    private val vm: LibraryViewModel,
    private val filters: State<LibraryUi>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C168@7766L12,169@7815L27,165@7599L265:StoryListScreen.kt#b8ezu5")
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(2011814672, changed, -1, "io.dorsarel.textquest.ui.screens.StoryListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoryListScreen.kt:165)")
            // entries returns every enum constant in declaration order, so the chip order follows
            // the enum.
            val options: List<StoryContentFilter> = StoryContentFilter.entries
            val selected = filters.value.contentFilter
            composer.startReplaceGroup(160830885)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            val labelCache = composer.rememberedValue()
            val label: (StoryContentFilter) -> String
            // The label lambda captures nothing, so it is stored once on first composition and
            // then reused unchanged.
            if (labelCache == Composer.Empty) {
                label = { it.label }
                composer.updateRememberedValue(label)
            } else label = labelCache as (StoryContentFilter) -> String
            composer.endReplaceGroup()
            composer.startReplaceGroup(160832468)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            // changedInstance compares vm by identity. A different view model rebuilds onSelect,
            // so taps reach the current instance instead of a stale one.
            val vmInvalid = composer.changedInstance(vm)
            val selectCache = composer.rememberedValue()
            val onSelect: (StoryContentFilter) -> Unit
            if (!vmInvalid && selectCache != Composer.Empty) {
                onSelect = selectCache as (StoryContentFilter) -> Unit
            } else {
                onSelect = { vm.setContentFilter(it) }
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            // FilterChipRow receives the options, current selection, label mapper and selection
            // callback.
            FilterChipRow(options, selected, label, onSelect, composer, 384)
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
