/*
 * Immutable snapshot of app and device details that is handed to each Platform through setConfig.
 * The constructor takes the SDK and device fields and sets version, versionCode and devicePlatform
 * itself, so two instances differ only in the six passed values. equals compares all nine fields,
 * and hashCode mixes them with multiplier 31.
 */
package analytics.events;

import app.hash.HashUtil;
import barcode.plugin.ExceptionHelper;
import app.compose.text.ComposeUtils;
import app.graphics.vector.VectorStrings;

public final class Config {
    public final String version;
    public final int versionCode;
    public final int sdkInt;
    public final String sdk;
    public final int devicePlatform;
    public final String deviceBrand;
    public final String deviceMake;
    public final String deviceModel;
    public final String deviceUuid;

    /**
     * version, versionCode and devicePlatform are fixed in these assignments rather than taken as
     * parameters, so changing the reported values means editing this constructor.
     */
    public Config(int sdkInt, String sdk, String deviceBrand, String deviceMake, String deviceModel, String deviceUuid) {
        this.version = "6.0.30";
        this.versionCode = 28766011;
        this.sdkInt = sdkInt;
        this.sdk = sdk;
        this.devicePlatform = 1;
        this.deviceBrand = deviceBrand;
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.deviceUuid = deviceUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config that = (Config) other;

        String thatVersion = that.version;

        if (!ComposeUtils.areNullableEqual(this.version, thatVersion)) {
            return false;
        }
        // Primitive fields are compared with != while strings go through areNullableEqual.
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (this.sdkInt != that.sdkInt) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.sdk, that.sdk)) {
            return false;
        }
        if (this.devicePlatform != that.devicePlatform) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deviceBrand, that.deviceBrand)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deviceMake, that.deviceMake)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deviceModel, that.deviceModel)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deviceUuid, that.deviceUuid)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // The running result is multiplied by 31 after each field. version is a constant and the
        // next two fields are primitives, so all three are folded in directly before the nullable
        // strings go through combineHash.
        int result = ((this.version.hashCode() * 31 + this.versionCode) * 31 + this.sdkInt) * 31;
        int result1 = HashUtil.combineHash(this.sdk, result, 31);
        // devicePlatform is added to the value returned by combineHash before the next
        // multiplication, so it sits between sdk and deviceBrand in the chain.
        result = (Integer.hashCode(this.devicePlatform) + result1) * 31;
        result1 = HashUtil.combineHash(this.deviceBrand, result, 31);
        result1 = HashUtil.combineHash(this.deviceMake, result1, 31);
        result1 = HashUtil.combineHash(this.deviceModel, result1, 31);
        // deviceUuid is added last, with no final multiplication.
        return this.deviceUuid.hashCode() + result1;
    }

    public final String toString() {
        // devicePlatform is printed through platformNameOrNull rather than as the raw int.
        return ExceptionHelper.appendAndClose(new StringBuilder("Config(version=")
                .append(this.version).append(", versionCode=")
                .append(this.versionCode).append(", sdkInt=")
                .append(this.sdkInt).append(", sdk=")
                .append(this.sdk).append(", devicePlatform=")
                .append(VectorStrings.platformNameOrNull(this.devicePlatform)).append(", deviceBrand=")
                .append(this.deviceBrand).append(", deviceMake=")
                .append(this.deviceMake).append(", deviceModel=")
                .append(this.deviceModel).append(", deviceUuid="), this.deviceUuid, ")");
    }
}
