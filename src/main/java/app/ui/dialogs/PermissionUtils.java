/*
 * Helpers for runtime permission requests: checking that all are granted, building rationale text
 * from Permission entries, and converting entries to the name array a launcher needs. PERMISSION
 * is a shared camera entry.
 */
package app.ui.dialogs;

import android.content.Context;

import androidx.activity.ComponentActivity;

import app.compose.text.ComposeUtils;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Utils for permission request. */
public abstract class PermissionUtils {

    public static final Permission PERMISSION = new Permission();

    public static final boolean hasPermissions(Context context, String[] requiredPermissions) {
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("requiredPermissions", requiredPermissions);
        for (String permission : requiredPermissions) {
            // Any result other than 0, PERMISSION_GRANTED, stops at the first missing permission;
            // an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static final String buildRationale(ComponentActivity componentActivity, List<Permission> list) {
        StringBuilder descriptionBuilder = new StringBuilder();
        Iterator<Permission> it = list.iterator();
        while (it.hasNext()) {
            // The newline goes only between entries, so two entries give first description,
            // newline, second description, and an empty list gives an empty string.
            if (descriptionBuilder.length() != 0) {
                descriptionBuilder.append("\n");
            }
            descriptionBuilder.append(componentActivity.getString(it.next().rationaleDescriptionRes));
        }
        String description = descriptionBuilder.toString();
        ComposeUtils.checkNotNullWithSuffix("descriptionBuilder.toString()", description);
        return description;
    }

    public static final String[] toPermissionStrings(List<Permission> list) {
        // Capacity is the list size for collections, else 10; names keep the list's order.
        ArrayList permissionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Permission> it = list.iterator();
        while (it.hasNext()) {
            permissionNames.add(it.next().permission);
        }
        return (String[]) permissionNames.toArray(new String[0]);
    }
}
