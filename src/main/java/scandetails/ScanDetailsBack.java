/*
 * Singleton batch details route with no fields, shared through INSTANCE.
 */
package scandetails;

public final class ScanDetailsBack extends ScanDetailsRoute {
    public static final ScanDetailsBack INSTANCE = new ScanDetailsBack();
}
