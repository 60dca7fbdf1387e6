package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import io.dorsarel.textquest.data.model.BottomRule
import io.dorsarel.textquest.ui.R
import io.dorsarel.textquest.ui.vm.LibraryViewModel
import java.util.UUID

/** The bottom rules that play sends to the provider: a card each, ✎ to edit, ✕ to delete after confirming. */
@Composable
fun BottomRulesScreen(nav: NavHostController, vm: LibraryViewModel) {
    val rules = vm.ui.collectAsState().value.data.rules
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar({ Text("底线规则") }, navigationIcon = { BottomRulesBackButton(nav) }, actions = {
                TextButton({ nav.navigate(R.bottomRuleEdit(UUID.randomUUID().toString())) }) { Text("新增") }
            })
        },
        bottomBar = {
            rules.find { it.id == pendingDelete.value }?.let { rule ->
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("删除「${rule.name}」？", Modifier.weight(1f))
                    TextButton({ pendingDelete.value = null }) { Text("取消") }
                    Button({ vm.deleteRule(rule.id); pendingDelete.value = null }) { Text("确认删除") }
                }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            items(rules.size, RulesItemKey({ (it as BottomRule).id }, rules), RulesItemContentType(RulesNullContentType, rules)) {
                Card(Modifier.fillMaxWidth().padding(12.dp, 6.dp)) { BottomRuleCardContent(nav, rules[it], pendingDelete) }
            }
        }
    }
}

/** Edits the rule [id], or makes it when there is none yet; saving stores it and goes back. */
@Composable
fun BottomRuleEditScreen(nav: NavHostController, vm: LibraryViewModel, id: String) {
    val rule = vm.ui.value.data.rules.find { it.id == id }
    var name by rememberSaveable { mutableStateOf(rule?.name.orEmpty()) }
    var content by rememberSaveable { mutableStateOf(rule?.content.orEmpty()) }
    Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
        BottomRulesBackButton(nav)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("名称") })
        OutlinedTextField(content, { content = it }, Modifier.fillMaxWidth(), label = { Text("内容") })
        Button({ vm.saveRule(BottomRule(id, name, content)); nav.navigateUp() }) { Text("保存规则") }
    }
}
