/*
 * Holds a fixed 320 by 240 preview size and a default toggle created switched off, and each
 * instance looks up its size quirk in the shared quirk registry when it is constructed.
 */
package app.camera.quirks;

import android.util.Size;

import cameraquirks.QuirkRegistry;
import cameraquirks.SizeQuirk;
import common.Toggle;

public final class CameraConstants {
    public static final Size PREVIEW_SIZE;
    public final SizeQuirk cameraQuirks;
    public static final Toggle DEFAULT_OPTIONS;

    static {
        PREVIEW_SIZE = new Size(320, 240);
        DEFAULT_OPTIONS = new Toggle(false);
    }

    public CameraConstants() {
        this.cameraQuirks = (SizeQuirk) QuirkRegistry.registry.get(SizeQuirk.class);
    }
}
