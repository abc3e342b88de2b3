/*
 * Base class of review routes, usable wherever a Destination is expected.
 */
package review;

import navigation.Destination;

public abstract class ReviewRoute implements Destination {
}
