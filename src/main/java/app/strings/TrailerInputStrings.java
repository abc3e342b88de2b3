/*
 * Reads three titles and messages for trailer input from Resources once in the constructor into
 * final fields, checking each before it is stored.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

public final class TrailerInputStrings {

    // region Properties

    public final String addTitle;

    public final String replaceTitle;

    public final String loadFailedMessage;

    // endregion

    // region Initialization

    public TrailerInputStrings(Resources resources) {
        String string = resources.getString(2131951764);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.d\u2026_trailer_input_add_title)", string);
        this.addTitle = string;
        String string2 = resources.getString(2131951767);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.d\u2026iler_input_replace_title)", string2);
        this.replaceTitle = string2;
        // Same numeric id as BatchInputStrings' loadFailedMessage.
        String string3 = resources.getString(2131951765);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.d\u2026_input_error_load_failed)", string3);
        this.loadFailedMessage = string3;
    }

    // endregion
}
