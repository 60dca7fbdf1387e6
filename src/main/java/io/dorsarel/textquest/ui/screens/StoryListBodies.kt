package io.dorsarel.textquest.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import io.dorsarel.textquest.ui.common.compose

/** The bodies that ComposableSingletons' lambdas run: each shows its label in the slot it fills. */
internal open class StoryListBody(private val label: String) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(label) }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/** A body that no slot uses: it shows nothing. */
internal open class StoryListEmptyBody : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}

internal object `ComposableSingletons$StoryListScreenKt$1` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$2` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$3` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$4` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$5` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$6` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$7` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$8` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$9` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$10` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$11` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$12` : StoryListBody("导入") { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$13` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$14` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$15` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$16` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$17` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$18` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$19` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$20` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$21` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$22` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$23` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$24` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$25` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$26` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$27` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$28` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$29` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$30` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$31` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$32` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$33` : StoryListBody("存档") { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$34` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$35` : StoryListBody("分享") { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$36` : StoryListBody("删除") { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$37` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$38` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$39` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$40` : StoryListEmptyBody() { val INSTANCE get() = this }
internal object `ComposableSingletons$StoryListScreenKt$41` : StoryListEmptyBody() { val INSTANCE get() = this }
