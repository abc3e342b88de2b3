/*
 * Field-free ScanError case; callers share INSTANCE and compare by identity.
 */
package app.batch3;

public final class NoSourceError extends ScanError {
    public static final NoSourceError INSTANCE = new NoSourceError();
}
