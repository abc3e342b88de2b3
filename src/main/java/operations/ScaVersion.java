package operations;

/**
 * Shared companion of several operations; kind tells which operation's document text they return.
 */
public final class ScaVersion {
    public final int kind;

    public ScaVersion(int kind, int unused) {
        this.kind = kind;
    }
}
