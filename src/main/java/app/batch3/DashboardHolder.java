package app.batch3;

import app.batch.repository.DashboardItemsSource;
import app.compose.text.ComposeUtils;

/**
 * Holds the dashboard items source. A null argument is rejected at construction.
 */
public final class DashboardHolder {
    public final DashboardItemsSource dashboardItemRepository;

    public DashboardHolder(DashboardItemsSource dashboardItemsSource) {
        ComposeUtils.checkNotNullParameter("dashboardItemRepository", dashboardItemsSource);
        this.dashboardItemRepository = dashboardItemsSource;
    }
}
