/*
 * Renders a lazy-list row with a connection-test button and a save button, which forward clicks to
 * the view model and read the shared editor state to reflect an ongoing test.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dorsarel.textquest.ui.vm.ProviderEditorState
import io.dorsarel.textquest.ui.vm.ProviderEditorViewModel

/**
 * Reading ui.value inside Content ties recomposition to changes in the editor state.
 */
internal class ProviderEditItem(
    private val vm: ProviderEditorViewModel,
    private val ui: State<ProviderEditorState>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Test and save buttons share the row equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                onClick = remember(vm) { { vm.test() } },
                modifier = Modifier.weight(1f),
                enabled = !ui.value.testing,
            ) {
                Text(if (ui.value.testing) "正在检测…" else "测试连接")
            }
            // Save has no enabled condition, so it stays clickable during a test.
            Button(
                onClick = remember(vm) { { vm.save() } },
                modifier = Modifier.weight(1f),
            ) {
                Text("保存")
            }
        }
    }
}
