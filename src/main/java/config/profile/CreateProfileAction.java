package config.profile;

import app.compose.text.ComposeUtils;

import app.scan.control.ReceiverConfigurator;
import app.scan3.ObservableTaskBase;
import kotlin.jvm.functions.Function1;

/**
 * Creates a new DataWedge profile
 *
 * @property profileName new profile name.
 * @property initializer block for additional processing.
 */
public final class CreateProfileAction extends ObservableTaskBase {
    /**
     * Creates a new instance using {@link DataWedgeCommand#CREATE_PROFILE} as action type.
     */
    public CreateProfileAction() {
        // Passes the shared ReceiverConfigurator.createProfile to the base class as initializer and
        // keeps the same reference here.
        super(DataWedgeCommand.CREATE_PROFILE, ReceiverConfigurator.createProfile);
        final Function1 nameConfig = ReceiverConfigurator.createProfile;
        this.initializer = nameConfig;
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
            String className = CreateProfileAction.class.getSimpleName();
            String message = " requires 'profileName' to be initialized";
            throw new IllegalArgumentException(className.concat(message).toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateProfileAction)) return false;
        CreateProfileAction other0 = (CreateProfileAction) other;
        // Only initializer is compared and hashed; profileName is ignored, and every instance
        // holds the same shared initializer.
        return (ComposeUtils.areNullableEqual(initializer, other0.initializer));
    }

    @Override
    public final int hashCode() {
        return initializer != null ? initializer.hashCode() : 0;
    }


    @Override
    public final boolean isReady() {
        // Always false for this action.
        return false;
    }

    @Override
    public final Object payload() {
        // Fails instead of returning a null payload when profileName is unset.
        if (profileName == null) {
            ComposeUtils.throwUninitializedProperty("profileName");
            throw null;
        }
        return profileName;
    }

    @Override
    public final String toString() {
        return "CreateProfileAction(initializer=" + initializer + ")";
    }
}
