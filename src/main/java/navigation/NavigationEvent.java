package navigation;

/**
 * Base of the login and scan screens' navigation families.
 */
public interface NavigationEvent extends Destination {
}
