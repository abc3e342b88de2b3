/*
 * Abstract base with no members that gives the NavigationAction subclasses a common type
 * implementing Destination.
 */
package app.batch2;

import navigation.Destination;

public abstract class NavigationAction implements Destination {
}
