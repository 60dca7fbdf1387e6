/*
 * Turns a per-item key lambda into a lookup by index over items.
 */
package io.dorsarel.textquest.ui.screens

class RulesItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
