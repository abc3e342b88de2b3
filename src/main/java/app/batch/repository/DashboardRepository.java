package app.batch.repository;

import app.mapping.MapperPair;

/**
 * Holds the dashboard query source, the batch-to-item mapper and the section grouper. The
 * constructor parameter names differ from the fields they fill.
 */
public final class DashboardRepository {
    public final DashboardItemQueries dashboardItemQueries;
    public final MapperPair batchEntityToDashboardItemMapper;
    public final DashboardSectionGrouper dashboardItemSectionInserter;

    public DashboardRepository(DashboardItemQueries dashboardItemQueries, MapperPair mapperPair, DashboardSectionGrouper sectionGrouper) {
        V2.a_2.i("dashboardItemQueries", dashboardItemQueries);

        V2.a_2.i("batchEntityToDashboardItemMapper", mapperPair);
        V2.a_2.i("dashboardItemSectionInserter", sectionGrouper);

        this.dashboardItemQueries = dashboardItemQueries;
        this.batchEntityToDashboardItemMapper = mapperPair;
        this.dashboardItemSectionInserter = sectionGrouper;
    }
}
