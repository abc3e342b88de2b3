/*
 * Supplies one object on demand through getValue, and each implementation decides what it returns.
 */
package app.invoke;

public interface ValueProvider {

    Object getValue();
}
