/*
 * Static entry point that lets Java callers pass NavDirections to a NavController, which performs
 * the navigation.
 */
package util;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController controller, NavDirections directions) {
        controller.navigate(directions);
    }
}
