package io.dorsarel.textquest.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import io.dorsarel.textquest.data.encodeShareCode
import io.dorsarel.textquest.data.model.Story
import io.dorsarel.textquest.ui.R
import io.dorsarel.textquest.ui.common.unchecked
import io.dorsarel.textquest.ui.vm.LibraryViewModel
import kotlinx.coroutines.launch

/** The story library, the start destination: filters, then a card per story that passes them. */
@Composable
fun StoryListScreen(nav: NavHostController, vm: LibraryViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val filters = vm.ui.collectAsState()
    val importPicker = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) scope.launch { importAlbumShareCode(context, vm, uris) }
    }
    LaunchedEffect(importPicker.value) {
        if (importPicker.value) {
            importPicker.value = false
            picker.launch("image/*")
        }
    }
    Scaffold(topBar = {
        TopAppBar({ Text("故事库") }, actions = {
            StoryListTopBarAction(importPicker).invoke(this, currentComposer, 0)
            TextButton({ nav.navigate(R.rules) }) { Text("规则") }
            TextButton({ nav.navigate(R.provider) }) { Text("服务商") }
        })
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item(content = StoryListModeFilterItem(vm, filters).unchecked())
            item(content = StoryListContentFilterItem(vm, filters).unchecked())
            items(filters.value.stories, key = { it.id }) { StoryCard(nav, vm, it) }
        }
    }
}

@Composable
private fun StoryCard(nav: NavHostController, vm: LibraryViewModel, story: Story) {
    val context = LocalContext.current
    val menuOpen = remember { mutableStateOf(false) }
    Card({ nav.navigate(R.play(story.id)) }, Modifier.fillMaxWidth().padding(12.dp, 6.dp)) {
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(story.title, style = MaterialTheme.typography.titleMedium)
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    content = StoryCardFlowRowContent(story.mode.label, story, story.nodes.count { it.ai }).unchecked(),
                )
            }
            Box {
                IconButton({ menuOpen.value = true }) { Text("⋮") }
                DropdownMenu(
                    menuOpen.value,
                    { menuOpen.value = false },
                    content = StoryCardDropdownMenu(
                        { nav.navigate(R.saves(story.id)) },
                        { shareStory(context, encodeShareCode(story)) },
                        { vm.delete(story.id) },
                        menuOpen,
                    ).unchecked(),
                )
            }
        }
    }
}
