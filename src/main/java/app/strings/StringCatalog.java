/*
 * Builds twelve groups of strings from a Context's Resources in its constructor and hands them out
 * through the PresentationResources getters. Groups that read eagerly, such as DashboardStrings or
 * ScanStrings, make the whole catalog fail to construct when a resource is missing, while
 * ResourceStrings, ProblemReportStrings and SupplierStrings only keep the Resources and read at
 * call time. Each getter returns the instance made here, so all callers share one object per
 * group.
 */
package app.strings;

import android.content.Context;
import android.content.res.Resources;

import app.compose.text.ComposeUtils;

import app.model.PresentationResources;

/**
 * Centralized store for application strings.
 */
public final class StringCatalog implements PresentationResources {

    // region Properties

    public final DashboardStrings dashboardStrings;

    public final ReportStrings reportStrings;

    public final ScanStrings scanStrings;

    public final ResourceStrings resourceStrings;

    public final ProblemReportStrings problemReportStrings;

    public final SupplierStrings supplierStrings;

    public final TrailerInputStrings trailerInputStrings;

    public final BatchInputStrings batchInputStrings;

    public final ConnectionStrings connectionStrings;

    public final ShipmentStrings shipmentStrings;

    public final SurveyStrings surveyStrings;

    public final DayOrdersStrings dayOrdersStrings;

    // endregion

    // region Initialization

    public StringCatalog(Context context) {
        // A null context is rejected before any group is built.
        ComposeUtils.checkParameterNotNull("context", context);
        // getResources() is called again before each group and each result is checked, so each
        // group gets what the context returns at that moment.
        Resources resources = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources);
        // Groups are built in field order; a throw from one leaves the later groups unbuilt and no
        // catalog is produced.
        this.dashboardStrings = new DashboardStrings(resources);
        Resources resources2 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources2);
        this.reportStrings = new ReportStrings(resources2);
        Resources resources3 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources3);
        this.scanStrings = new ScanStrings(resources3);
        Resources resources4 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources4);
        this.resourceStrings = new ResourceStrings(resources4);
        Resources resources5 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources5);
        this.problemReportStrings = new ProblemReportStrings(resources5);
        Resources resources6 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources6);
        this.supplierStrings = new SupplierStrings(resources6);
        Resources resources7 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources7);
        this.trailerInputStrings = new TrailerInputStrings(resources7);
        Resources resources8 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources8);
        this.batchInputStrings = new BatchInputStrings(resources8);
        Resources resources9 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources9);
        this.connectionStrings = new ConnectionStrings(resources9);
        Resources resources10 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources10);
        this.shipmentStrings = new ShipmentStrings(resources10);
        Resources resources11 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources11);
        this.surveyStrings = new SurveyStrings(resources11);
        Resources resources12 = context.getResources();
        ComposeUtils.checkNotNullWithSuffix("context.resources", resources12);
        this.dayOrdersStrings = new DayOrdersStrings(resources12);
    }

    // endregion

    // region Groups

    @Override
    public DashboardStrings getDashboardStrings() {
        // Returns the instance from construction; no resource is read here.
        return dashboardStrings;
    }

    @Override
    public ReportStrings getReportStrings() {
        return reportStrings;
    }

    @Override
    public ScanStrings getScanStrings() {
        return scanStrings;
    }

    @Override
    public ResourceStrings getResourceStrings() {
        // ResourceStrings reads nothing up front; its strings come from nonComposeString on each
        // call.
        return resourceStrings;
    }

    @Override
    public ProblemReportStrings getProblemReportStrings() {
        // ProblemReportStrings reads on every listPages or pageTitle call, so titles carry the
        // time of the call.
        return problemReportStrings;
    }

    @Override
    public SupplierStrings getSupplierStrings() {
        return supplierStrings;
    }

    @Override
    public TrailerInputStrings getTrailerInputStrings() {
        // TrailerInputStrings and BatchInputStrings read the same numeric id for
        // loadFailedMessage.
        return trailerInputStrings;
    }

    @Override
    public BatchInputStrings getBatchInputStrings() {
        return batchInputStrings;
    }

    @Override
    public ConnectionStrings getConnectionStrings() {
        // ConnectionStrings and ScanStrings read the same two resources for their not-connected
        // and batch-deleted messages.
        return connectionStrings;
    }

    @Override
    public ShipmentStrings getShipmentStrings() {
        return shipmentStrings;
    }

    @Override
    public SurveyStrings getSurveyStrings() {
        // SurveyStrings holds a single string read at construction.
        return surveyStrings;
    }

    @Override
    public DayOrdersStrings getDayOrdersStrings() {
        return dayOrdersStrings;
    }

    // endregion
}
