package app.util;

/**
 * The ship message a dashboard rule gives its item (app.mapping.BatchIdGeneratorContinuation).
 */
public interface MessageMatcher {
}
