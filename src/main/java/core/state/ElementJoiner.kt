/*
 * Fold step that joins elements with ", ": "" and a give "a", then "a" and b give "a, b".
 */
package core.state

import androidx.compose.ui.Modifier.Element

object ElementJoiner : (String, Element) -> String {
    override fun invoke(acc: String, element: Element): String {
        return if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
