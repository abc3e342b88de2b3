/*
 * Base type for rename states that also act as navigation destinations.
 */
package app.rename;

import navigation.Destination;

public abstract class BaseRenameState implements Destination {
}
