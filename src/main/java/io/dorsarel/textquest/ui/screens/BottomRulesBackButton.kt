/*
 * Shows a back-arrow button that calls navigateUp on the given controller, going up one level.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun BottomRulesBackButton(nav: NavHostController) {
    IconButton(onClick = { nav.navigateUp() }) { Text("←") }
}
