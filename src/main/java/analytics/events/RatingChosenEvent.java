/*
 * Event "rating_chosen" carrying the chosen rating as an integer parameter. The rating alone
 * decides equality and serves directly as the hash, so two events with rating 4 hash alike and
 * compare equal.
 */
package analytics.events;

import app.graphics.vector.VectorStrings;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class RatingChosenEvent extends Event {
    public final int rating;

    public RatingChosenEvent(int rating) {
        // The int is boxed into the map, so 5 gives {"rating": 5}.
        super("rating_chosen", MapsKt.mapOf(new Pair("rating", rating)));
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingChosenEvent)) {
            return false;
        }
        RatingChosenEvent that = (RatingChosenEvent)other;

        if (this.rating != that.rating) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.rating;
    }

    public final String toString() {
        return VectorStrings.appendPair(new StringBuilder("RatingChosen(rating="), this.rating, ")");
    }
}
