package config.profile;

import app.compose.text.ComposeUtils;

import app.scan3.ObservableTaskBase;
import kotlin.jvm.functions.Function1;

/**
 * Retrieves a list of available scanning devices.
 *
 * @property initializer block for additional processing.
 * @property supported is action supported now.
 */
public final class GetScannersAction extends ObservableTaskBase {
    /**
     * Creates a new instance using {@link DataWedgeCommand#GET_SCANNERS} as action type.
     */
    public GetScannersAction() {
        // Passes the static ConfigHandler.builderHandler to the base class as initializer and
        // keeps the same reference here.
        super(DataWedgeCommand.GET_SCANNERS, ConfigHandler.builderHandler);
        this.initializer = ConfigHandler.builderHandler;
        // Always true, so isReady always reports this action as available.
        this.supported = true;
    }

    public final Function1 initializer;
    public final boolean supported;

    /**
     * Nothing to validate.
     */
    @Override
    public final void onBind() {
    }

    /**
     * Is action supported now.
     */
    @Override
    public final boolean isReady() {
        return this.supported;
    }
    @Override
    public final Object payload() {
        // This action needs no caller-set field, so onBind checks nothing and the payload is
        // constant.
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof GetScannersAction)) {
                return false;
            }

            GetScannersAction otherAction = (GetScannersAction)other;
            // Instances compare by initializer only; all take it from the same static field, so
            // they are equal while that field is unchanged.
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
        return "GetScannersAction(initializer=" + this.initializer + ")";
    }
}
