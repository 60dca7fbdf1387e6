/*
 * Turns a per-item content-type lambda into a lookup by list index.
 */
package io.dorsarel.textquest.ui.screens

class RulesItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
