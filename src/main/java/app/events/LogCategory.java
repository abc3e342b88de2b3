/*
 * Declares five fixed LogCategory instances as public constants; the final class adds no state or
 * methods of its own.
 */
package app.events;

public final class LogCategory extends LogCategoryBase {

    public static final LogCategory primary = new LogCategory();

    public static final LogCategory secondary = new LogCategory();

    public static final LogCategory tertiary = new LogCategory();

    public static final LogCategory quaternary = new LogCategory();

    public static final LogCategory quinary = new LogCategory();
}
