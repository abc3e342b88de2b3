package app.rename;

import event.UiEvent;

/**
 * Common base for rename UI events such as IdleState.
 */
public abstract class BaseRenameState implements UiEvent {
}
