/*
 * Fixed keep-alive settings: a 10000 timeout, a payload provider that yields null, and frame type
 * 1.
 */
package app.scan;

import barcode.plugin.ExceptionHelper;

import kotlin.jvm.functions.Function1;

public final class KeepAliveConfig {

    public final long timeoutMillis;

    public final Function1 payloadProvider;

    public final int frameType;

    public KeepAliveConfig() {
        this.timeoutMillis = 10000L;
        this.payloadProvider = new CrashFileStore(1, null);
        ExceptionHelper.checkParameterValue("frameType", 1);
        this.frameType = 1;
    }
}
