package config.profile;

import app.compose.text.ComposeUtils;

import app.scan.control.ReceiverConfigurator;
import app.scan3.ObservableTaskBase;
import kotlin.jvm.functions.Function1;

/**
 * Switches current profile into specified profile.
 *
 * @property profileName profile name.
 * @property initializer block for additional processing.
 */
public final class SwitchProfileAction extends ObservableTaskBase {
    /**
     * Creates a new instance using {@link DataWedgeCommand#SWITCH_PROFILE} as action type.
     */
    public SwitchProfileAction() {
        // Passes the shared ReceiverConfigurator.switchProfile to the base class as initializer
        // and keeps the same reference here.
        super(DataWedgeCommand.SWITCH_PROFILE, ReceiverConfigurator.switchProfile);
        final Function1 nameConfigAlt = ReceiverConfigurator.switchProfile;
        this.initializer = nameConfigAlt;
    }

    public String profileName;
    public final Function1 initializer;

    /**
     * Requires the profile name to be set.
     */
    @Override
    public final void onBind() {
        // profileName must be set before binding; null fails with an IllegalArgumentException
        // naming this class.
        boolean isInitialized = (this.profileName != null ? 1 : 0) != 0;
        if (!isInitialized) {
            String className = SwitchProfileAction.class.getSimpleName();
            String message = " requires 'profileName' to be initialized";
            throw new IllegalArgumentException(className.concat(message).toString());
        }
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
        String name = this.profileName;
        // Fails instead of returning a null payload when profileName is unset.
        if(this.profileName == null) {
            ComposeUtils.throwUninitializedProperty("profileName");
            throw null;
        } else {
            return name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SwitchProfileAction)) {
                return false;
            }

            SwitchProfileAction otherAction = (SwitchProfileAction)other;
            // Only initializer is compared and hashed; profileName is ignored, and every instance
            // holds the same shared initializer, so instances are equal whatever name they carry.
            if(!ComposeUtils.areNullableEqual(this.initializer, otherAction.initializer)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        Function1 initializer = this.initializer;
        return (initializer != null ? initializer.hashCode() : 0);
    }


    @Override
    public final String toString() {
        return "SwitchProfileAction(initializer=" + this.initializer + ")";
    }
}
