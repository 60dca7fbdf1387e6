package io.dorsarel.textquest

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.dorsarel.textquest.ui.R
import io.dorsarel.textquest.ui.screens.BottomRuleEditScreen
import io.dorsarel.textquest.ui.screens.BottomRulesScreen
import io.dorsarel.textquest.ui.screens.PlayScreen
import io.dorsarel.textquest.ui.screens.ProviderScreen
import io.dorsarel.textquest.ui.screens.SavesScreen
import io.dorsarel.textquest.ui.screens.StoryListScreen
import io.dorsarel.textquest.ui.vm.LibraryViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    val nav = rememberNavController()
                    val vm: LibraryViewModel = viewModel()
                    NavHost(nav, R.library) {
                        composable(R.library) { StoryListScreen(nav, vm) }
                        composable(R.play) { PlayScreen(vm, it.arguments!!.getString("storyId")!!, it.arguments!!.getString("saveId")!!) }
                        composable(R.saves) { SavesScreen(nav, vm, it.arguments!!.getString("storyId")!!) }
                        composable(R.rules) { BottomRulesScreen(nav, vm) }
                        composable(R.bottomRuleEdit) { BottomRuleEditScreen(nav, vm, it.arguments!!.getString("id")!!) }
                        composable(R.provider) { ProviderScreen(nav) }
                    }
                }
            }
        }
    }
}
