package app.model;

/**
 * The dashboard's texts (implemented by app.strings.DashboardStrings).
 */
public interface DashboardStringProvider {
}
