/*
 * Receives the result of requesting review info from a ReviewManager. A failed request sends the
 * user straight to the store listing. A successful one starts the in-app review flow with that
 * info and attaches an ActivityFailureListener, so a failing flow also ends at the store page.
 */
package app.feedback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.compose.text.ComposeUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final Activity activity;
    public final PlayStoreLauncher launcher;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener(ReviewManager reviewManager, FragmentActivity a, PlayStoreLauncher launcher) {
        this.reviewManager = reviewManager;
        this.activity = a;
        this.launcher = launcher;
    }

    @Override
    public final void onComplete(Task task) {
        ComposeUtils.checkParameterNotNull("task", task);
        // Checks success before getResult, because reading the result of a failed task would throw
        // instead of returning.
        if (!task.isSuccessful()) {
            this.launcher.launchPlayStore(this.activity);
            return;
        }
        ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
        // The review library shows the review flow (or nothing, when the store has none to show).
        Task flowTask = this.reviewManager.launchReviewFlow(this.activity, reviewInfo);
        // Only failure is handled here; a flow that completes normally, whether or not the user
        // reviewed, leads to no further action.
        flowTask.addOnFailureListener(new ActivityFailureListener(this.launcher, this.activity, 1));
    }
}
