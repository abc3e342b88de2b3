/*
 * Tests whether an adapter position holds a section header, or, for any arity other than 0, the
 * reverse.
 */
package app.dashboard

import com.eldaza.partners.scan.model.DashboardModelType
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment

class SectionPositionPredicate(
  private val fragment: DashboardFragment,
  private val arity: Int,
) : Function1<Int, Boolean> {
  override operator fun invoke(position: Int): Boolean {
    val adapter = fragment.adapter
    when (arity) {
      0 -> {
        // A position outside the adapter counts as "not a section". With 3 items, position 5 gives
        // false here and true in the other branch; with no adapter, the item count is 0.
        return position < (adapter?.itemCount
            ?: 0) && adapter?.getItem(position)?.let { it.type == DashboardModelType.SECTION } == true
      }
      else -> {
        return !(position < (adapter?.itemCount
            ?: 0) && adapter?.getItem(position)?.type == DashboardModelType.SECTION)
      }
    }
  }
}
