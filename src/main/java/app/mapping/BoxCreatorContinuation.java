package app.mapping;

import app.util.Matcher;

/**
 * A box count matcher: kind 0 accepts a count above zero, any other kind every count.
 */
public final class BoxCreatorContinuation extends Matcher {
    public final int kind;

    public BoxCreatorContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object actual) {
        long count = (Long) actual;
        return kind == 0 ? count > 0 : count >= 0;
    }
}
