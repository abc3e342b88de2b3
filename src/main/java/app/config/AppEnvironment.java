/*
 * Two shared environment instances, PRIMARY and SECONDARY, that declare nothing beyond
 * BaseEnvironment.
 */
package app.config;

public final class AppEnvironment extends BaseEnvironment {
    public static final AppEnvironment PRIMARY = new AppEnvironment();
    public static final AppEnvironment SECONDARY = new AppEnvironment();
}
