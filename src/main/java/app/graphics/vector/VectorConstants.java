package app.graphics.vector;

import paint.PaintDefaults;

public abstract class VectorConstants {
    /**
     * Always 0, assigned alongside the forced class initialization below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure its class is initialized here.
        int ignored = PaintDefaults.DEFAULT_MODE;
    }
}
