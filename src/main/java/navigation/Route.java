/*
 * Abstract Destination with no members; NavigationRouter accepts only its OpenChooser subclass.
 */
package navigation;

public abstract class Route implements Destination
{ }
