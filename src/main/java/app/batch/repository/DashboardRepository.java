/*
 * Bundles the dashboard query holder, a mapper pair and the section grouper into one dependency;
 * the constructor null-checks each argument and only stores it.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import app.mapping.MapperPair;

public final class DashboardRepository {
    public final DashboardItemQueries dashboardItemQueries;
    public final MapperPair batchEntityToDashboardItemMapper;
    public final DashboardSectionGrouper dashboardItemSectionInserter;

    /**
     * The labels given to the null checks are the field names, so a failure reports
     * batchEntityToDashboardItemMapper or dashboardItemSectionInserter, not the parameter names.
     */
    public DashboardRepository(DashboardItemQueries dashboardItemQueries, MapperPair mapperPair, DashboardSectionGrouper sectionGrouper) {
        ComposeUtils.checkNotNullParameter("dashboardItemQueries", dashboardItemQueries);

        ComposeUtils.checkNotNullParameter("batchEntityToDashboardItemMapper", mapperPair);
        ComposeUtils.checkNotNullParameter("dashboardItemSectionInserter", sectionGrouper);

        this.dashboardItemQueries = dashboardItemQueries;
        this.batchEntityToDashboardItemMapper = mapperPair;
        this.dashboardItemSectionInserter = sectionGrouper;
    }
}
