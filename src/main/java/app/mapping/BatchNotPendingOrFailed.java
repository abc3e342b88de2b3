package app.mapping;

import app.compose.text.ComposeUtils;
import app.util.Matcher;

import com.eldaza.partners.whc.data.BatchStatus;

/**
 * An object to define that the batch status should not be PENDING or FAILED
 *
 */
public final class BatchNotPendingOrFailed extends Matcher {
    /**
     * Holds no state, so the rule table shares this single instance.
     */
    public static final BatchNotPendingOrFailed INSTANCE = new BatchNotPendingOrFailed();

    @Override
    public final boolean matches(Object actual) {
        // The cast runs before the null check: a non-BatchStatus argument throws
        // ClassCastException, while null reaches the check.
        BatchStatus status = (BatchStatus) actual;
        ComposeUtils.checkParameterNotNull("actual", status);
        // Every other status, for example SHIPPED, matches.
        return status != BatchStatus.PENDING && status != BatchStatus.FAILED;
    }
}
