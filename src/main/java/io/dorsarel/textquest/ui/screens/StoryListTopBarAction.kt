/*
 * Composes the import button for the top app bar. A click sets the shared importPicker state to
 * true, which is the only write this code makes to it. The click handler is remembered once and
 * reused on every recomposition.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.dorsarel.textquest.ui.common.compose
import io.dorsarel.textquest.ui.common.unchecked

// TopAppBar 的「导入」动作按钮，点击后打开导入选择器。
internal class StoryListTopBarAction(
    private val importPicker: MutableState<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C145@6901L23,145@6880L61:StoryListScreen.kt#b8ezu5")
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(825937036, changed, -1, "io.dorsarel.textquest.ui.screens.StoryListScreen.<anonymous>.<anonymous> (StoryListScreen.kt:145)")
            composer.startReplaceGroup(48837907)
            sourceInformation(composer, "CC(remember):StoryListScreen.kt#9igjgp")
            val cached = composer.rememberedValue()
            val onImportClick: () -> Unit
            // The handler is stored only on first composition, with no change check. Later passes
            // keep the importPicker captured at that time.
            if (cached == Composer.Empty) {
                onImportClick = { importPicker.value = true }
                composer.updateRememberedValue(onImportClick)
            } else onImportClick = cached as () -> Unit
            composer.endReplaceGroup()
            // The button content is read from a shared object instead of being created on each
            // pass.
            val buttonContent = `ComposableSingletons$StoryListScreenKt`.lambda_2
            // TextButton receives the remembered click handler and the shared content lambda.
            composer.compose { TextButton(onImportClick, content = buttonContent.unchecked()) }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
