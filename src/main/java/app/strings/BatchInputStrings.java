/*
 * Reads three display strings from the given Resources once, in the constructor, and keeps them in
 * final fields; each lookup is passed with a label to ComposeUtils.checkNotNullWithSuffix before
 * it is stored.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;
import com.eldaza.partners.scan.R;

public final class BatchInputStrings {

    // region Properties

    public final String addTitle;

    public final String renameTitle;

    public final String loadFailedMessage;

    // endregion

    // region Initialization

    public BatchInputStrings(Resources resources) {
        String string = resources.getString(2131951933);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.r\u2026me_batch_input_add_title)", string);
        this.addTitle = string;
        String string2 = resources.getString(R.string.rename_batch_update_title);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.rename_batch_update_title)", string2);
        this.renameTitle = string2;
        // Same numeric id as TrailerInputStrings' loadFailedMessage, so both groups hold the same
        // text.
        String string3 = resources.getString(2131951765);
        ComposeUtils.checkNotNullWithSuffix("res.getString(R.string.d\u2026_input_error_load_failed)", string3);
        this.loadFailedMessage = string3;
    }

    // endregion
}
