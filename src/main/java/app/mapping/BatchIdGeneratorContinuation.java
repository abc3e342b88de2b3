package app.mapping;

import app.util.MessageMatcher;

/**
 * The ship messages of the dashboard rules (ShipMessageMapper gives their texts).
 */
public enum BatchIdGeneratorContinuation implements MessageMatcher {
    ALL_STAGED,
    WITH_WARNINGS,
    PARTIALLY_SHIPPED
}
