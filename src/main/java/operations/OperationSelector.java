package operations;

/**
 * Shared companion of several operations; version tells which operation's document text they return.
 */
public final class OperationSelector {
    public final int version;

    public OperationSelector(int version, int unused) {
        this.version = version;
    }
}
