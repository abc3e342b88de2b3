/*
 * Holds two messages read at construction and keeps the Resources so batchTitle can format a title
 * on each call.
 */
package app.strings;

import android.content.res.Resources;
import com.eldaza.partners.scan.R;

import app.compose.text.ComposeUtils;

public final class ConnectionStrings {

    // region Properties

    public final Resources resources;

    public final String notConnectedMessage;

    public final String batchDeletedMessage;

    // endregion

    // region Initialization

    public ConnectionStrings(Resources resources) {
        // Kept for batchTitle, which reads its resource on demand.
        this.resources = resources;
        // Same numeric id as ScanStrings' notConnectedMessage.
        String string = resources.getString(2131951835);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026in_you_are_not_connected)", string);
        this.notConnectedMessage = string;
        String string2 = resources.getString(R.string.batch_deleted);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.batch_deleted)", string2);
        this.batchDeletedMessage = string2;
    }

    // endregion

    /** The title of a batch's screens: its name. */
    public final String batchTitle(String name) {
        // The name fills the format argument; unlike the constructor's reads, the result is not
        // passed to checkNotNullWithSuffix.
        return resources.getString(R.string.batch_details_title, name);
    }
}
