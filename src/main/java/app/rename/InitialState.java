package app.rename;

/**
 * Before the batch is loaded, and after a rename is saved.
 */
public final class InitialState extends RenameBatchState {
    public static final InitialState INSTANCE = new InitialState();
}
