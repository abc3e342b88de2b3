/*
 * Serves as both a factory that builds a FrameTracker from the container's DetectorComponent set
 * and a failure callback that logs a model preload error. Two separate shared instances are
 * exposed.
 */
package vision.detector;

import android.util.Log;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.Set;

import logging.LogTag;
import tasks.FailureCallback;

import app.deferred.DependencyContainer;
import app.deferred.InstanceFactory;

public final class DetectorRegistrar implements FailureCallback, InstanceFactory {
    public static final DetectorRegistrar defaultInstance = new DetectorRegistrar();
    public static final DetectorRegistrar alternateInstance = new DetectorRegistrar();

    @Override
    public Object create(DependencyContainer container) {
        Set setOf = container.setOf(DetectorComponent.class);
        return new FrameTracker(setOf);
    }

    @Override
    public void onFailure(Exception e) {
        LogTag logTag = MobileVisionBase.a0;
        // Level 6 is Log.ERROR; the message is written only when that level is enabled for the
        // tag, with the tag's prefix added when set.
        if (Log.isLoggable(logTag.tag, 6)) {
            String prefix = logTag.prefix;
            Log.e("MobileVisionBase", prefix != null ? prefix.concat("Error preloading model resource") : "Error preloading model resource", e);
        }
    }
}
