package navigation;

/**
 * Base of the support chooser's options.
 */
public abstract class ChooserOptionBase implements Destination {
}
