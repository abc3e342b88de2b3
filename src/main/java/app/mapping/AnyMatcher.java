/*
 * Matcher whose matches ignores its argument and returns true, null included.
 */
package app.mapping;

import app.util.Matcher;

/**
 * Accepts every value.
 */
public final class AnyMatcher extends Matcher {
    @Override
    public final boolean matches(Object actual) {
        return true;
    }
}
