package app.mapping;

import app.util.Matcher;

/**
 * Accepts a value equal to the expected one (a count, a batch or container status).
 */
public final class AddBoxUseCase extends Matcher {
    public final Object expected;

    public AddBoxUseCase(Object expected) {
        this.expected = expected;
    }

    @Override
    public final boolean matches(Object actual) {
        return expected.equals(actual);
    }
}
