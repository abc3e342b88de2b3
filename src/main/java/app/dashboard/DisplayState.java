package app.dashboard;

import navigation.Destination;

/**
 * Base of the dashboard's navigation states, which NavigationRouter turns into moves.
 */
public abstract class DisplayState implements Destination {
}
