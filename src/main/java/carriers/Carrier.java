package carriers;

/**
 * Shared companion of several operations; kind tells which operation's document text they return.
 */
public final class Carrier {
    public final int kind;

    public Carrier(int kind, int unused) {
        this.kind = kind;
    }
}
