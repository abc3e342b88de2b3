package app.jalroMex;

/**
 * Base of the trailer number dialog's states: idle, loaded and error.
 */
public abstract class DropTrailerState {
}
