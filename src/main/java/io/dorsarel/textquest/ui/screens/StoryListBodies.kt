package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import io.dorsarel.textquest.ui.common.compose

/**
 * A body that ComposableSingletons' lambdas run: it shows its label in the slot it fills. A body
 * that no slot uses has no label and stays empty.
 */
internal open class StoryListBody(private val label: String = "") : Function2<Composer, Int, Unit> {
    val INSTANCE get() = this

    override fun invoke(composer: Composer, changed: Int) {
        if (label.isNotEmpty()) composer.compose { Text(label) }
    }
}

/** The same for a Row's slot, whose content takes the RowScope first. */
internal open class StoryListRowBody(label: String = "") : Function3<RowScope, Composer, Int, Unit> {
    private val body = StoryListBody(label)
    val INSTANCE get() = this

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = body(composer, changed)
}

internal object `ComposableSingletons$StoryListScreenKt$1` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$2` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$3` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$4` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$5` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$6` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$7` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$8` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$9` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$10` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$11` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$12` : StoryListRowBody("导入")
internal object `ComposableSingletons$StoryListScreenKt$13` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$14` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$15` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$16` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$17` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$18` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$19` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$20` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$21` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$22` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$23` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$24` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$25` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$26` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$27` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$28` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$29` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$30` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$31` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$32` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$33` : StoryListBody("存档")
internal object `ComposableSingletons$StoryListScreenKt$34` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$35` : StoryListBody("分享")
internal object `ComposableSingletons$StoryListScreenKt$36` : StoryListBody("删除")
internal object `ComposableSingletons$StoryListScreenKt$37` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$38` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$39` : StoryListBody()
internal object `ComposableSingletons$StoryListScreenKt$40` : StoryListRowBody()
internal object `ComposableSingletons$StoryListScreenKt$41` : StoryListRowBody()
