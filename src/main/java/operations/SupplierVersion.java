package operations;

/**
 * Shared companion of several operations; kind tells which operation's document text they return.
 */
public final class SupplierVersion {
    public final int kind;

    public SupplierVersion(int kind, int unused) {
        this.kind = kind;
    }
}
