/*
 * Handles the result of the activity's permission request. If nothing was refused it does nothing.
 * Otherwise it shows a dialog titled from the first permission, whose buttons either relaunch the
 * same request or finish the activity.
 */
package app.ui.dialogs;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.eldaza.partners.scan.AppActivity;
import com.eldaza.partners.scan.R;

import java.util.List;
import java.util.Map;

/**
 * Result of the activity's permission request (kind 8: the camera). When a permission was refused,
 * a rationale dialog either asks again or closes the activity.
 */
public final class PermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AppActivity activity;
    public final int kind;
    public final List<Permission> permissions;

    public PermissionCallback(AppActivity activity, int kind, List<Permission> permissions) {
        this.activity = activity;
        this.kind = kind;
        this.permissions = permissions;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // An empty result map has no refusal, so it also counts as granted.
        if (!result.containsValue(Boolean.FALSE)) {
            return;
        }
        // Needs a non-empty permission list for the title. setCancelable(false) keeps back and
        // outside taps from dismissing the dialog, so one of the two buttons must be chosen.
        new AlertDialog.Builder(activity)
                .setTitle(permissions.get(0).rationaleTitleRes)
                .setMessage(PermissionUtils.buildRationale(activity, permissions))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, (dialog, which) ->
                        activity.getPermissionLauncher().launch(PermissionUtils.toPermissionStrings(permissions)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> activity.finish())
                .show();
    }
}
