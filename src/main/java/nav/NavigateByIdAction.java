package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions made of an action id alone, with no arguments.
 */
public final class NavigateByIdAction implements NavDirections {
    public final int actionId;

    public NavigateByIdAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
