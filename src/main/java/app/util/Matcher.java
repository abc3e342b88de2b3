package app.util;

/**
 * One condition of a dashboard rule (DashboardItemRule), tested against one value of a batch.
 */
public abstract class Matcher {
    public abstract boolean matches(Object actual);
}
