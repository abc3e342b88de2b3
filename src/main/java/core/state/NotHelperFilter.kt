/*
 * Predicate that keeps only elements that are not HelperElement instances.
 */
package core.state

object NotHelperFilter : (Element) -> Boolean {
    override fun invoke(element: Element): Boolean = element !is HelperElement
}
