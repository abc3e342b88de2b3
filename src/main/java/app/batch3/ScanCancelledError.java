/*
 * ScanError case without data, exposed as the single shared INSTANCE.
 */
package app.batch3;

public final class ScanCancelledError extends ScanError {
    public static final ScanCancelledError INSTANCE = new ScanCancelledError();
}
