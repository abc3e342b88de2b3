package app.scan2;

/**
 * Declares no members and cannot be instantiated directly.
 */
public abstract class ContainerSwitchMaps {
}
