/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package io.dorsarel.textquest.ui.screens

object RulesNullContentType : Function1<Any?, Any?> {
    override fun invoke(unused: Any?): Nothing? = null
}
