/*
 * Compares dashboard entries for the list differ: identity by type plus id, contents by the whole
 * entry. DashboardAdapter uses the single shared instance.
 */
package app.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import app.compose.text.ComposeUtils;
import app.scan.jwt.DashboardEntry;

public final class DashboardDiffCallback extends DiffUtil.ItemCallback<DashboardEntry> {
    public static final DashboardDiffCallback INSTANCE = new DashboardDiffCallback();

    @Override
    public final boolean areContentsTheSame(DashboardEntry dashboardEntry, DashboardEntry dashboardEntry2) {
        DashboardEntry dashboardItem = dashboardEntry;
        DashboardEntry newItem = dashboardEntry2;
        // Contents are compared on the whole entry rather than on chosen fields, so any difference
        // the entry comparison sees makes the row rebind.
        return ComposeUtils.areNullableEqual(dashboardItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(DashboardEntry dashboardEntry, DashboardEntry dashboardEntry2) {
        DashboardEntry oldItem = dashboardEntry;
        DashboardEntry newItem = dashboardEntry2;
        // Items count as the same when the types match by reference and the ids match through
        // areNullableEqual.
        return oldItem.getType() == newItem.getType() && ComposeUtils.areNullableEqual(oldItem.getId(), newItem.getId());
    }
}
