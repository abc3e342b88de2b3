/*
 * Provides the one shared idle state instance.
 */
package app.rename;

public final class IdleState extends BaseRenameState {
    public static final IdleState IDLE = new IdleState();
}
