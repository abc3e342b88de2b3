package app.util;

/**
 * Root of the error-source and log-category types: each source is a singleton compared by identity.
 */
public abstract class LogCategoryRoot {
}
