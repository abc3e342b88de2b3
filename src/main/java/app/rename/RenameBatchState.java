package app.rename;

/**
 * Base of the rename dialog's states: initial, loaded and error.
 */
public abstract class RenameBatchState {
}
