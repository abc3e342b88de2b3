/*
 * Turns one of the three dashboard ship messages into its text, taken from the ShipmentStrings
 * given at construction.
 */
package app.mapping;

import app.strings.ShipmentStrings;
import app.util.MessageMatcher;

/**
 * The text of a rule's ship message; null when the rule has none.
 */
public final class ShipMessageMapper {
    public final ShipmentStrings strings;

    public ShipMessageMapper(ShipmentStrings strings) {
        this.strings = strings;
    }

    public final String map(MessageMatcher message) {
        // Compared by identity, which works for enum constants; any other MessageMatcher, or null,
        // falls through to the final null.
        if (message == BatchIdGeneratorContinuation.ALL_STAGED) {
            return strings.shipSuccessMessage;
        } else if (message == BatchIdGeneratorContinuation.WITH_WARNINGS) {
            return strings.shipExceptionsMessage;
        } else if (message == BatchIdGeneratorContinuation.PARTIALLY_SHIPPED) {
            return strings.remainingBoxesMessage;
        }
        return null;
    }
}
