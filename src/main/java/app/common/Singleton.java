/*
 * Holds one shared Singleton instance, built once in the static initializer, and a static
 * reference to the logging library's dispatcher.
 */
package app.common;

import logregistry.LogDispatcher;
import logregistry.Logging;

public final class Singleton {

    public static final Singleton INSTANCE;

    /** The app's log dispatcher. */
    public static final LogDispatcher logger = Logging.dispatcher;

    static {
        INSTANCE = new Singleton();
    }

    public Singleton() {
        super();
    }
}
