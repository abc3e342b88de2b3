package companion;

/**
 * Shared companion of several operations; value tells which operation's document text they return.
 */
public final class CreatePalletVersion {
    public final int value;

    public CreatePalletVersion(int value, int unused) {
        this.value = value;
    }
}
