package operations;

/**
 * Shared companion of several operations; version tells which operation's document text they return.
 */
public final class OperationSelector2 {
    public final int version;

    public OperationSelector2(int version, int unused) {
        this.version = version;
    }
}
