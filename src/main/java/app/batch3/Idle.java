/*
 * Singleton UI state with no data; INSTANCE is the one shared value.
 */
package app.batch3;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
