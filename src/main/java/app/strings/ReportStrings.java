/*
 * Holds three fixed messages read at construction and, on demand, formats one message from a list
 * of email addresses.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ReportStrings {

    // region Properties

    public final Resources resources;

    public final String invalidDateRangeMessage;

    public final String requestFailedMessage;

    public final String emptyBatchReportMessage;

    // endregion

    // region Initialization

    public ReportStrings(Resources resources) {
        this.resources = resources;
        String string = resources.getString(2131951972);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026est_date_range_not_valid)", string);
        this.invalidDateRangeMessage = string;
        String string2 = resources.getString(2131951973);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026t_request_failed_message)", string2);
        this.requestFailedMessage = string2;
        String string3 = resources.getString(2131951649);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026batch_report_empty_error)", string3);
        this.emptyBatchReportMessage = string3;
    }

    // endregion

    // region Behavior

    /** Formats the message listing the given email addresses. */
    public final String formatEmails(List emails) {
        // Null is rejected; an empty list yields an empty joined string inside the message.
        ComposeUtils.checkParameterNotNull("emails", emails);
        // Items are joined with ", " and no prefix or postfix; the negative limit turns truncation
        // off, so "..." is never added. Example: ["a", "b"] becomes "a, b".
        String joinedEmails = CollectionsKt.joinToString((Iterable) emails, ", ", "", "", -1, "...", null);
        String string = this.resources.getString(2131951977, joinedEmails);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(\n   \u2026ails.joinToString()\n    )", string);
        return string;
    }

    // endregion
}
