/*
 * Stateless ScanError case shared through INSTANCE; equality is by identity.
 */
package app.batch3;

public final class EmptyErrorResult extends ScanError {
    public static final EmptyErrorResult INSTANCE = new EmptyErrorResult();
}
