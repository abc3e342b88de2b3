/*
 * Base for error states; rendering throws unless one equals ScanNavigationOption.scanOption or
 * renameOption.
 */
package app.batch2;

public abstract class ErrorState extends DashboardItemState {}
