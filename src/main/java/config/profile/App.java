/*
 * Describes an app by package name plus an activity list, which the only constructor builds from
 * the wildcard "*" through ActionTypeUtils.toArrayList. Equality, hashing and the text form all
 * use both fields and tolerate nulls.
 */
package config.profile;

import app.compose.text.ComposeUtils;
import app.util.ActionTypeUtils;

import java.util.ArrayList;
import java.util.List;

public final class App {
    /**
     * Creates a new instance of {@link App} with the provided package name and a wildcard activity list.
     *
     * @param packageName Name of package.
     */
    public App(String packageName) {
        ArrayList list = ActionTypeUtils.toArrayList("*");
        this.packageName = packageName;
        this.activityList = list;
    }

    public final String packageName;
    public final List activityList;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof App)) return false;
        App other = (App) o;
        String otherPackageName = other.packageName;
        return (ComposeUtils.areNullableEqual(packageName, otherPackageName)) && (ComposeUtils.areNullableEqual(activityList, other.activityList));
    }

    @Override
    public final int hashCode() {
        // Example: packageName "a" (hash 97) gives 97 * 31 = 3007 before the list's hash is added;
        // a null name contributes 0.
        int result = (packageName != null ? packageName.hashCode() : 0) * 31;
        return result + (activityList != null ? activityList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "App(packageName=" + packageName + ", activityList=" + activityList + ")";
    }
}
