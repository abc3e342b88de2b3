/*
 * Singleton state for when nothing is loaded or in error.
 */
package app.jalroMex;

public final class IdleState extends DropTrailerState {
    public static final IdleState INSTANCE = new IdleState();
}
