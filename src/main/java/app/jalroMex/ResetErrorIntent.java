/*
 * Singleton intent that SubmitIntentCoroutine dispatches to the view model.
 */
package app.jalroMex;

public final class ResetErrorIntent extends BaseDropTrailerIntent {
    public static final ResetErrorIntent INSTANCE = new ResetErrorIntent();
}
