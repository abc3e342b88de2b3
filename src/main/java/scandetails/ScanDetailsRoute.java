package scandetails;

import navigation.Destination;

/**
 * Routes of the batch details screen.
 */
public abstract class ScanDetailsRoute implements Destination {
}
