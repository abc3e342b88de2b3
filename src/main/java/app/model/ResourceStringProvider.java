package app.model;

/**
 * Access to the app's resources for texts (implemented by app.strings.ResourceStrings).
 */
public interface ResourceStringProvider {
}
