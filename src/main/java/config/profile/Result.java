/*
 * Common contract letting callers check any response's execution flag.
 */
package config.profile;

public interface Result {
    boolean isExecuted();
}
