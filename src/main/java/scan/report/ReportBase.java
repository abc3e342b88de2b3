/*
 * Abstract base that only ties its subclasses to the navigation Destination type.
 */
package scan.report;

import navigation.Destination;

public abstract class ReportBase implements Destination {

}
