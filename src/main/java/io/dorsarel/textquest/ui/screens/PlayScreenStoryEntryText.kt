/*
 * Renders a story entry's string as themed large body text for tertiary containers.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PlayScreenStoryEntryText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
