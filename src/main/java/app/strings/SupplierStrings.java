/*
 * Supplies three pages and a dated title as a PageIndex, reading its strings from Resources
 * whenever a method is called.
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

public final class SupplierStrings implements PageIndex {

    // region Properties

    public final Resources resources;

    // endregion

    // region Initialization

    public SupplierStrings(Resources resources) {
        this.resources = resources;
    }

    // endregion

    // region Interface Implementation

    @Override // app.model.PageIndex
    public final List listPages() {
        // Three pages in fixed order; the middle one is formatted with another resource string as
        // its argument, and none of these reads is passed to checkNotNullWithSuffix.
        return ActionTypeUtils.listOf(this.resources.getString(2131951779), this.resources.getString(2131951780, this.resources.getString(2131951937)), this.resources.getString(2131951781));
    }

    @Override // app.model.PageIndex
    public final String pageTitle(Integer supplierId) {
        kotlinx.datetime.Instant.Companion.getClass();
        // Same steps as ProblemReportStrings.pageTitle, taking the current UTC time, turning it
        // into epoch milliseconds, formatting it with DateFormatter.format with argument 2 and
        // then with supplierId, but with a different resource id.
        Instant instant = Clock.systemUTC().instant();
        ComposeUtils.checkNotNullWithSuffix("systemUTC().instant()", instant);
        String date = DateFormatter.format(2, new kotlinx.datetime.Instant(instant).toEpochMilliseconds());
        String string = this.resources.getString(2131951784, date, supplierId);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(\n   \u2026     supplierId\n        )", string);
        return string;
    }

    // endregion
}
