/*
 * Callable with one shared instance whose call reads the MobileVisionBase log tag and returns
 * null, producing no result value.
 */
package vision.detector;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import logging.LogTag;

public final class PreloadCallable implements Callable {
    public static final PreloadCallable instance = new PreloadCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LogTag logTag = MobileVisionBase.a0;
        return null;
    }
}
