package io.dorsarel.textquest.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Runs composable [content] from a plain function that holds the [Composer], as the hand-lowered files do. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** A cast that the compiler leaves unchecked, for composable function objects handed to composable slots. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.unchecked(): T = this as T

internal object WidgetsKt {
    /** A small rounded label, on [container] or else the surface-variant colour. */
    fun Pill(text: String, modifier: Modifier?, container: Color?, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            Surface(modifier ?: Modifier, RoundedCornerShape(50), container ?: MaterialTheme.colorScheme.surfaceVariant) {
                Text(text, Modifier.padding(8.dp, 2.dp), style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
