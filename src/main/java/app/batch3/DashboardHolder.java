package app.batch3;

import app.batch.repository.DashboardItemsSource;
import app.compose.text.ComposeUtils;
import app.scan.jwt.DashboardEntry;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the dashboard items source. A null argument is rejected at construction.
 */
public final class DashboardHolder {
    public final DashboardItemsSource dashboardItemRepository;

    public DashboardHolder(DashboardItemsSource dashboardItemsSource) {
        ComposeUtils.checkNotNullParameter("dashboardItemRepository", dashboardItemsSource);
        this.dashboardItemRepository = dashboardItemsSource;
    }

    /**
     * The newest batches (at most PAGE_SIZE) with their date headers, again after every change of
     * the batch table.
     */
    public final Flow<List<DashboardEntry>> observe() {
        return dashboardItemRepository.observe(PAGE_SIZE);
    }

    public static final int PAGE_SIZE = 50;
}
