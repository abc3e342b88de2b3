/*
 * Exposes one shared ScanNavDirections instance through INSTANCE.
 */
package app.scan.control;

public final class ScanNavDirections extends ScanNavigation {
    public static final ScanNavDirections INSTANCE = new ScanNavDirections();
}
