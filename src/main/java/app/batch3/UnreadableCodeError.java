/*
 * ScanError case carrying nothing; equality falls back to object identity.
 */
package app.batch3;

public final class UnreadableCodeError extends ScanError {
    public static final UnreadableCodeError INSTANCE = new UnreadableCodeError();
}
