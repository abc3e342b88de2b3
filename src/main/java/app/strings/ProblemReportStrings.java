/*
 * Supplies the pages and title of a problem report as a PageIndex, reading each string from
 * Resources at call time rather than at construction. listPages returns six strings in a fixed
 * order; pageTitle formats the current UTC time through DateFormatter and combines it with the
 * supplier id into one title string.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

import app.model.PageIndex;

import app.util.ActionTypeUtils;
import util.DateFormatter;


import java.time.Clock;
import java.time.Instant;

import java.util.List;

public final class ProblemReportStrings implements PageIndex {

    // region Properties

    public final Resources resources;

    // endregion

    // region Initialization

    public ProblemReportStrings(Resources resources) {
        this.resources = resources;
    }

    // endregion

    // region Interface Implementation

    @Override // app.model.PageIndex
    public final List listPages() {
        // The six slots are filled in order and each is checked as it is assigned; the last slot
        // uses a different id from the first five.
        String[] pages = new String[6];
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_problem_body_question_1)", pages[0] = this.resources.getString(2131951786));
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_problem_body_question_2)", pages[1] = this.resources.getString(2131951787));
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_problem_body_question_3)", pages[2] = this.resources.getString(2131951788));
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_problem_body_question_4)", pages[3] = this.resources.getString(2131951789));
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_problem_body_question_5)", pages[4] = this.resources.getString(2131951790));
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_a_problem_body_app_info)", pages[5] = this.resources.getString(2131951785));
        return ActionTypeUtils.listOf(pages);
    }

    @Override // app.model.PageIndex
    public final String pageTitle(Integer supplierId) {
        kotlinx.datetime.Instant.Companion.getClass();
        // The time is taken when the method runs, so two calls can produce different titles.
        Instant instant = Clock.systemUTC().instant();
        ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
        // Converts the java.time Instant to a kotlinx Instant only to get epoch milliseconds for
        // DateFormatter.format with argument 2.
        String date = DateFormatter.format(2, new kotlinx.datetime.Instant(instant).toEpochMilliseconds());
        String string = this.resources.getString(2131951793, date, supplierId);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(\n   \u2026     supplierId\n        )", string);
        return string;
    }

    // endregion
}
