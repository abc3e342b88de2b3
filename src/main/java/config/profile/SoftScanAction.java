package config.profile;

import hashing.HashUtil;
import app.compose.text.ComposeUtils;

import app.scan.control.ReceiverConfigurator;
import app.scan3.ObservableTaskBase;
import kotlin.jvm.functions.Function1;

/**
 * Toggles scanning action.
 *
 * @property scanParameter The value to toggle scanning action; 0 means it is not set.
 * @property initializer block for additional processing.
 */
public final class SoftScanAction extends ObservableTaskBase {
    /**
     * Creates a new instance using {@link DataWedgeCommand#SOFT_SCAN_TRIGGER} as action type.
     *
     * @param initializer block for additional processing.
     */
    public SoftScanAction(ReceiverConfigurator initializer) {
        // The caller's configurator becomes the initializer, both for the base class and for
        // equality.
        super(DataWedgeCommand.SOFT_SCAN_TRIGGER, initializer);
        this.initializer = initializer;
    }

    public final Function1 initializer;
    /**
     * Zero is the unset value; onBind and payload both reject it, so zero itself can never be
     * sent.
     */
    public int scanParameter;

    /**
     * Requires the scan parameter to be set.
     */
    @Override
    public final void onBind() {
        if (scanParameter == 0) {
            String className = SoftScanAction.class.getSimpleName();
            String message = " requires 'scanParameter' to be initialized";
            throw new IllegalArgumentException(className.concat(message).toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoftScanAction)) return false;
        SoftScanAction other0 = (SoftScanAction) other;
        // Only initializer is compared and hashed; scanParameter is ignored.
        return (ComposeUtils.areNullableEqual(initializer, other0.initializer));
    }

    @Override
    public final int hashCode() {
        return (initializer != null ? initializer.hashCode() : 0);
    }

    /**
     * Is action supported now.
     */
    @Override
    public final boolean isReady() {
        // Always false for this action.
        return false;
    }

    @Override
    public final Object payload() {
        if (scanParameter == 0) {
            ComposeUtils.throwUninitializedProperty("scanParameter");
            throw null;
        }
        // The int is passed through HashUtil.toValue before being returned as the payload.
        return HashUtil.toValue(scanParameter);
    }

    @Override
    public final String toString() {
        return "SoftScanAction(initializer=" + initializer + ")";
    }
}
