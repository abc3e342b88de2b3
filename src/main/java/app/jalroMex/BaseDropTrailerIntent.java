/*
 * Abstract parent of the dialog's intents, typed as a navigation Destination.
 */
package app.jalroMex;

import navigation.Destination;

public abstract class BaseDropTrailerIntent implements Destination {
}
