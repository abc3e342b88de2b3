package app.graphql.version;

/**
 * Shared companion of several operations; value tells which operation's document text they return.
 */
public final class Version {
    public final int value;

    public Version(int value, int unused) {
        this.value = value;
    }
}
