package auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

/**
 * The support chooser's "other" option: the help page.
 */
public final class ChooserOtherAction implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.help;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
