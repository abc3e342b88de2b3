/*
 * Screen orientations whose label is the text sent as the "orientation" event parameter.
 */
package analytics.events;

public enum Orientation {
    PORTRAIT("Portrait"),
    LANDSCAPE("Landscape");

    public final String label;

    private Orientation(String label) {
        this.label = label;
    }
}
