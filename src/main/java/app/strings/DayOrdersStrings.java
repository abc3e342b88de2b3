/*
 * Reads the error and empty messages for the day's orders once at construction into final fields,
 * checking each before it is stored; the Resources object is kept as well.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

public final class DayOrdersStrings {

    // region Properties

    public final Resources resources;

    public final String errorMessage;

    public final String emptyMessage;

    // endregion

    // region Initialization

    public DayOrdersStrings(Resources resources) {
        this.resources = resources;
        String string = resources.getString(2131951995);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026day_orders_error_generic)", string);
        this.errorMessage = string;
        String string2 = resources.getString(2131951994);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026day_orders_empty_message)", string2);
        this.emptyMessage = string2;
    }

    // endregion
}
