/*
 * Failure callback for a Play services task that answers any failure by sending the user to the
 * app's Play Store listing through PlayStoreLauncher. The constructor's int picks a branch, but
 * both branches check the same three values for null and then call launchPlayStore. They differ
 * only in the name reported for the exception. ReviewCompleteListener creates it with 1.
 */
package app.feedback;

import android.app.Activity;

import app.compose.text.ComposeUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class ActivityFailureListener implements OnFailureListener {
    public final Activity activity;
    public final int variant;
    public final PlayStoreLauncher launcher;

    public ActivityFailureListener(PlayStoreLauncher playStoreLauncher, Activity activity, int i) {
        this.variant = i;
        this.launcher = playStoreLauncher;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        // Any value other than 0 takes the default branch, so passing 0, 1 or anything else still
        // opens the store page.
        switch (this.variant) {
            case 0:
                ComposeUtils.checkParameterNotNull("this$0", this.launcher);
                ComposeUtils.checkParameterNotNull("$a", this.activity);
                ComposeUtils.checkParameterNotNull("throwable", it);
                this.launcher.launchPlayStore(this.activity);
                return;
            default:
                ComposeUtils.checkParameterNotNull("this$0", this.launcher);
                ComposeUtils.checkParameterNotNull("$a", this.activity);
                ComposeUtils.checkParameterNotNull("it", it);
                this.launcher.launchPlayStore(this.activity);
                return;
        }
    }
}
