package app.batch2;

/**
 * Base of the options sheet's one-off events that ask for a confirmation or an error dialog.
 */
public abstract class ActionOption {
}
