package navigation;

/**
 * Anything a screen's view model asks NavigationRouter to go to.
 */
public interface Destination {
}
