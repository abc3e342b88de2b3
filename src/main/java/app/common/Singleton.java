package app.common;

import base.BaseObject;

/**
 * The shared instance is created once, when the class is first initialized.
 */
public final class Singleton extends BaseObject {

    public static final Singleton INSTANCE;

    static {
        INSTANCE = new Singleton();
    }

    public Singleton() {
        super();
    }
}
