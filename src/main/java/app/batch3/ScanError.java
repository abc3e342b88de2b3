package app.batch3;

/**
 * Base of the errors a scan can end with.
 */
public abstract class ScanError {
}
