package app.batch3;

/**
 * Result of a batch report request: Idle once requested, ErrorState with a message otherwise.
 */
public abstract class UiState {
}
