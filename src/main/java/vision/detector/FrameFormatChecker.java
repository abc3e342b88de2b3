/*
 * Watches frames arriving without a known format and logs a warning when they come in quickly, at
 * most once every five seconds. The timestamp list and last warning time persist across calls, so
 * one instance tracks one stream.
 */
package vision.detector;

import app.util.Utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import image.FrameInput;
import logging.LogTag;

/** Checks if the frame format has the expected format of the detection. */
public final class FrameFormatChecker {

  public static final LogTag logger = new LogTag("StreamingFormatChecker");

  public final LinkedList timestamps = new LinkedList<>();
  public long lastWarningTime = -1;

  public final void recordFrame(FrameInput frame) {
    if (frame.format != -1) {
      // Only frames without a known format are tracked.
      return;
    }
    long currentMillis = SystemClock.elapsedRealtime();
    timestamps.add(currentMillis);
    // Only the five most recent timestamps are kept; fewer than five gives no verdict yet.
    if (timestamps.size() > 5) {
      timestamps.removeFirst();
    }
    if (timestamps.size() != 5) {
      return;
    }
    Long oldestMillis = (Long) timestamps.peekFirst();
    Utils.checkNotNull(oldestMillis);
    // Five frames spanning under 5000 ms count as a stream: frames at 0, 1000, 2000, 3000 and 4000
    // warn at 4000, and a frame at 5000 is then suppressed since only 1000 ms passed since that
    // warning.
    if (currentMillis - oldestMillis >= 5000) {
      return;
    }
    if (lastWarningTime == -1
        || currentMillis - lastWarningTime >= TimeUnit.SECONDS.toMillis(5)) {
      lastWarningTime = currentMillis;
      if (Log.isLoggable(logger.tag, 5)) {
        String message =
            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap"
                + " object. This is inefficient. Please use YUV_420_888 format for camera2 API or"
                + " NV21 format for (legacy) camera API and directly pass down the byte array to"
                + " ML Kit.";
        String prefix = logger.prefix;
        Log.w("StreamingFormatChecker", prefix != null ? prefix.concat(message) : message);
      }
    }
  }
}
