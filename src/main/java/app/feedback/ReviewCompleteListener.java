package app.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.compose.text.ComposeUtils;
import app.util.TaskFactory;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import playreview.StoreReviewManager;
import review.ReviewDetails;
import review.ReviewFlowManager;
import review.ReviewResult;
import review.ReviewResultReceiver;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.ResultTask;
import tasks.TaskCompletion;

/**
 * Handles the result of requesting review info and starts the in-app review flow, falling back to
 * the store listing on failure.
 */
public final class ReviewCompleteListener implements CompletionListener {
    public final Activity activity;
    public final PlayStoreLauncher launcher;
    public final ReviewFlowManager reviewManager;

    public ReviewCompleteListener(StoreReviewManager reviewManager, FragmentActivity a, PlayStoreLauncher launcher) {
        this.reviewManager = reviewManager;
        this.activity = a;
        this.launcher = launcher;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ComposeUtils.checkParameterNotNull("task", task);
        // If review info could not be obtained, open the store page instead.
        if (!task.isSuccessful()) {
            this.launcher.launchPlayStore(this.activity);
            return;
        }
        ReviewDetails reviewInfo = (ReviewDetails) task.getResult();
        // These casts assume the concrete manager and result types; any other implementation
        // throws ClassCastException.
        StoreReviewManager manager = (StoreReviewManager) this.reviewManager;
        ReviewResult result = (ReviewResult) reviewInfo;
        ResultTask flowTask;
        if (result.noOp) {
            // Nothing to show, continue with an already completed task
            flowTask = TaskFactory.completed(null);
        } else {
            Intent intent = new Intent(this.activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", result.pendingIntent);
            // Passes the caller's system UI visibility to the wrapper activity.
            intent.putExtra("window_flags", this.activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletion completion = new TaskCompletion();
            // The receiver is given the completion whose task becomes flowTask.
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, completion));
            this.activity.startActivity(intent);
            flowTask = completion.task;
        }
        // Only failure is handled; a successful review flow needs no further action.
        flowTask.addOnFailureListener(new ActivityFailureListener(this.launcher, this.activity, 1));
    }
}
