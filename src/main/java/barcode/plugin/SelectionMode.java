package barcode.plugin;

/**
 * Which scanner the barcode plugin uses: the key is DataWedge's scanner_selection_by_identifier value.
 */
public enum SelectionMode
{
    AUTO("AUTO");

    public final String key;

    private SelectionMode(final String key) {
        this.key = key;
    }
}
