/*
 * Renders one bottom rule as a card row: a text column with the rule's name and a content preview,
 * then edit and delete buttons. Editing navigates to the edit route built from the rule's id.
 * Deleting only writes that id into pendingDelete, so the actual removal is left to whatever
 * observes that shared state.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import io.dorsarel.textquest.data.model.BottomRule

/**
 * The ColumnScope receiver means this can only be called from inside a Column, such as the card's
 * body.
 */
@Composable
internal fun ColumnScope.BottomRuleCardContent(
    nav: NavHostController,
    rule: BottomRule,
    pendingDelete: MutableState<String?>,
) {
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text whatever width the two buttons leave, so long text gets cut off
        // with an ellipsis instead of pushing the buttons off screen.
        Column(Modifier.weight(1f)) {
            Text(
                rule.name,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The content is capped at two lines, keeping every card about the same height.
            Text(
                rule.content,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconButton(onClick = { nav.navigate(io.dorsarel.textquest.ui.R.bottomRuleEdit(rule.id)) }) { Text("✎") }
        // Tapping again before the state is cleared just writes the same id again.
        IconButton(onClick = { pendingDelete.value = rule.id }) { Text("✕") }
    }
}
