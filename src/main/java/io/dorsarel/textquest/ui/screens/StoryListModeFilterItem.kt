/*
 * Composes the story-mode chip row in a lazy list item. All StoryModeFilter entries are shown, the
 * highlighted chip is filters.value.modeFilter, and a tap forwards the chosen mode to
 * vm.setModeFilter. Because filters is read during composition, a new LibraryUi value recomposes
 * this row and updates the highlight.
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
import io.dorsarel.textquest.ui.vm.StoryModeFilter

// 故事模式筛选行：选中项来自 filters，选择后交给 vm.setModeFilter。
internal class StoryListModeFilterItem(
    private val vm: LibraryViewModel,
    private val filters: State<LibraryUi>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C160@7442L12,161@7491L24,157@7281L256:StoryListScreen.kt#b8ezu5")
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(-616063513, changed, -1, "io.dorsarel.textquest.ui.screens.StoryListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoryListScreen.kt:157)")
            // Chip order is the enum's declaration order.
            val options: List<StoryModeFilter> = StoryModeFilter.entries
            val selected = filters.value.modeFilter
            composer.startReplaceGroup(160820517)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            val labelCache = composer.rememberedValue()
            val label: (StoryModeFilter) -> String
            // The label mapper depends on nothing outside its argument, so it is built only when
            // the slot is empty and reused on every later pass.
            if (labelCache == Composer.Empty) {
                label = { it.label }
                composer.updateRememberedValue(label)
            } else label = labelCache as (StoryModeFilter) -> String
            composer.endReplaceGroup()
            composer.startReplaceGroup(160822097)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            // onSelect is rebuilt only when vm is a different instance. An unchanged view model
            // keeps the remembered callback.
            val vmInvalid = composer.changedInstance(vm)
            val selectCache = composer.rememberedValue()
            val onSelect: (StoryModeFilter) -> Unit
            if (!vmInvalid && selectCache != Composer.Empty) {
                onSelect = selectCache as (StoryModeFilter) -> Unit
            } else {
                // The selection goes to the view model, and the highlight changes only after
                // filters reflects the new mode.
                onSelect = { vm.setModeFilter(it) }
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
