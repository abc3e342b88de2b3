/*
 * Gives presentation code every screen's group of texts through one interface, one getter per
 * screen or area, twelve in all. Callers depend on this interface, not on the catalog that builds
 * the groups, so a test or another screen setup can supply its own texts by implementing these
 * getters.
 */
package app.model;

import app.strings.BatchInputStrings;
import app.strings.ConnectionStrings;
import app.strings.DashboardStrings;
import app.strings.DayOrdersStrings;
import app.strings.ProblemReportStrings;
import app.strings.ReportStrings;
import app.strings.ResourceStrings;
import app.strings.ScanStrings;
import app.strings.ShipmentStrings;
import app.strings.SupplierStrings;
import app.strings.SurveyStrings;
import app.strings.TrailerInputStrings;

/**
 * The app's texts, grouped by screen (implemented by StringCatalog).
 */
public interface PresentationResources {
    DashboardStrings getDashboardStrings();

    ReportStrings getReportStrings();

    ScanStrings getScanStrings();

    ResourceStrings getResourceStrings();

    ProblemReportStrings getProblemReportStrings();

    SupplierStrings getSupplierStrings();

    TrailerInputStrings getTrailerInputStrings();

    BatchInputStrings getBatchInputStrings();

    ConnectionStrings getConnectionStrings();

    ShipmentStrings getShipmentStrings();

    SurveyStrings getSurveyStrings();

    DayOrdersStrings getDayOrdersStrings();
}
