/*
 * Holds shared composable lambda instances for the story list screen, one per field, all built
 * together the first time any field of the object is read and then reused on every composition.
 * Each field wraps a singleton block through composableLambdaInstance under an integer key. Each
 * field then exposes that block in one of two shapes: a plain composable taking a Composer and
 * change flags, or a composable with a RowScope receiver for content placed in a row. Nineteen
 * fields have the plain shape and twenty-two the RowScope shape, so a caller must pick a field
 * whose declared type fits the slot it fills.
 */
package io.dorsarel.textquest.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import io.dorsarel.textquest.ui.common.unchecked

// Shared composable lambda instances used by the story list screen.
internal object `ComposableSingletons$StoryListScreenKt` {
  /**
   * Plain shape: the Composer plus the Int of change flags that Compose passes to composables. The
   * as cast checks only the Function2 interface at run time, because its type arguments are
   * erased.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -611808415, false, `ComposableSingletons$StoryListScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * RowScope shape, for content that runs inside a row. Every RowScope field here gets its type
   * through unchecked() from ui.common, and every plain field uses an as cast instead.
   */
  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    93329199, false, `ComposableSingletons$StoryListScreenKt$12`.INSTANCE).unchecked()

  /**
   * The INSTANCE class suffixes do not follow field order: lambda_2 reads $12 and lambda_3 reads
   * $23. Find a field's block by the class named on its own line, not by the field number.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -862027033, false, `ComposableSingletons$StoryListScreenKt$23`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Every key passed first is distinct across all 41 fields. The runtime starts the lambda's group
   * under this key, so a new field needs a key not already used here.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1559726726, false, `ComposableSingletons$StoryListScreenKt$34`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_5 through lambda_9 take the highest suffixes, $37 through $41, in rising order.
   */
  internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    306305681, false, `ComposableSingletons$StoryListScreenKt$37`.INSTANCE).unchecked()

  /**
   * This instance is made outside any composition, so the one object serves every place that reads
   * this field rather than being remembered per call site.
   */
  internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    298306707, false, `ComposableSingletons$StoryListScreenKt$38`.INSTANCE).unchecked()

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -9005544, false, `ComposableSingletons$StoryListScreenKt$39`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    213871446, false, `ComposableSingletons$StoryListScreenKt$40`.INSTANCE).unchecked()

  internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1550715379, false, `ComposableSingletons$StoryListScreenKt$41`.INSTANCE).unchecked()

  /**
   * From here, lambda_10 through lambda_19 point at $2 through $11 in rising order.
   */
  internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1427811442, false, `ComposableSingletons$StoryListScreenKt$2`.INSTANCE).unchecked()

  internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1282998726, false, `ComposableSingletons$StoryListScreenKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_12: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    852928278, false, `ComposableSingletons$StoryListScreenKt$4`.INSTANCE).unchecked()

  internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1332095825, false, `ComposableSingletons$StoryListScreenKt$5`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1024332174, false, `ComposableSingletons$StoryListScreenKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_15: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1715409769, false, `ComposableSingletons$StoryListScreenKt$7`.INSTANCE).unchecked()

  internal val lambda_16: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1850719104, false, `ComposableSingletons$StoryListScreenKt$8`.INSTANCE).unchecked()

  internal val lambda_17: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    403573087, false, `ComposableSingletons$StoryListScreenKt$9`.INSTANCE).unchecked()

  internal val lambda_18: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -952478581, false, `ComposableSingletons$StoryListScreenKt$10`.INSTANCE).unchecked()

  internal val lambda_19: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    841423632, false, `ComposableSingletons$StoryListScreenKt$11`.INSTANCE).unchecked()

  /**
   * lambda_20 continues at $13, skipping $12 because lambda_2 already holds it.
   */
  internal val lambda_20: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    655631879, false, `ComposableSingletons$StoryListScreenKt$13`.INSTANCE).unchecked()

  internal val lambda_21: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -943680844, false, `ComposableSingletons$StoryListScreenKt$14`.INSTANCE).unchecked()

  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1911045620, false, `ComposableSingletons$StoryListScreenKt$15`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
    2110742581, false, `ComposableSingletons$StoryListScreenKt$16`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_24: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    53829795, false, `ComposableSingletons$StoryListScreenKt$17`.INSTANCE).unchecked()

  internal val lambda_25: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -2084194342, false, `ComposableSingletons$StoryListScreenKt$18`.INSTANCE).unchecked()

  internal val lambda_26: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -818123557, false, `ComposableSingletons$StoryListScreenKt$19`.INSTANCE).unchecked()

  internal val lambda_27: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    447947228, false, `ComposableSingletons$StoryListScreenKt$20`.INSTANCE).unchecked()

  internal val lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(
    2008713030, false, `ComposableSingletons$StoryListScreenKt$21`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(
    74506631, false, `ComposableSingletons$StoryListScreenKt$22`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_30 continues at $24, skipping $23 because lambda_3 holds it.
   */
  internal val lambda_30: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    1926690585, false, `ComposableSingletons$StoryListScreenKt$24`.INSTANCE).unchecked()

  internal val lambda_31: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1259614256, false, `ComposableSingletons$StoryListScreenKt$25`.INSTANCE).unchecked()

  internal val lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -2087088836, false, `ComposableSingletons$StoryListScreenKt$26`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1237247117, false, `ComposableSingletons$StoryListScreenKt$27`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Like lambda_30 and lambda_31 before it, this RowScope field sits among plain fields. Its type
   * comes from the declaration, not from where it sits in the list.
   */
  internal val lambda_34: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    -1563838958, false, `ComposableSingletons$StoryListScreenKt$28`.INSTANCE).unchecked()

  internal val lambda_35: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    157935426, false, `ComposableSingletons$StoryListScreenKt$29`.INSTANCE).unchecked()

  internal val lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(
    866184989, false, `ComposableSingletons$StoryListScreenKt$30`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(
    453554454, false, `ComposableSingletons$StoryListScreenKt$31`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1724497305, false, `ComposableSingletons$StoryListScreenKt$32`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1876103279, false, `ComposableSingletons$StoryListScreenKt$33`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_40 continues at $35, skipping $34 because lambda_4 holds it.
   */
  internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(
    2120379578, false, `ComposableSingletons$StoryListScreenKt$35`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * With this field, each suffix from $1 to $41 is used by exactly one field, so no block is
   * shared between two fields. A new entry needs its own class and key.
   */
  internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1429475609, false, `ComposableSingletons$StoryListScreenKt$36`.INSTANCE) as Function2<Composer, Int, Unit>
}
