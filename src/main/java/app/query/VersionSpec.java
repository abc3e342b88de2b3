package app.query;

/**
 * Shared companion of several operations; variant tells which operation's document text they return.
 */
public final class VersionSpec {
    public final int variant;

    public VersionSpec(int variant, int unused) {
        this.variant = variant;
    }
}
