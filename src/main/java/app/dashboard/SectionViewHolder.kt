/*
 * Binds a dashboard date-header row by casting the entry to a section and mapping its date group
 * to one of four label strings.
 */
package app.dashboard

import app.databinding.SectionHeaderBinding
import app.scan.jwt.DashboardEntry
import app.scan.jwt.DashboardSection
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.DashboardModelDateGroup

/** A date header of the dashboard: today, yesterday, earlier this week, older. */
class SectionViewHolder(private val binding: SectionHeaderBinding) : BaseItemViewHolder(binding.root) {
    /**
     * An entry that is not a DashboardSection throws ClassCastException at the cast. position is
     * not used.
     */
    override fun bind(viewModel: DashboardEntry, position: Int) {
        // The when has no else branch, so it must cover every date group and each group picks
        // exactly one string resource; for example, YESTERDAY sets the yesterday label.
        binding.label.setText(
            when ((viewModel as DashboardSection).group) {
                DashboardModelDateGroup.TODAY -> R.string.dashboard_section_today
                DashboardModelDateGroup.YESTERDAY -> R.string.dashboard_section_yesterday
                DashboardModelDateGroup.EARLIER_THIS_WEEK -> R.string.dashboard_section_this_week
                DashboardModelDateGroup.OLDER -> R.string.dashboard_section_older
            }
        )
    }
}
