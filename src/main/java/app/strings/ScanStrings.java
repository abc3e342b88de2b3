package app.strings;

import android.content.res.Resources;
import com.eldaza.partners.scan.R;

import app.compose.text.ComposeUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Scan screen messages. resources is kept so barcode messages can be formatted later.
 */
public final class ScanStrings {

    // region Properties

    public final Resources resources;

    /** Message shown when not connected. */
    public final String notConnectedMessage;

    /** Message displayed when a batch has been deleted. */
    public final String batchDeletedMessage;

    /** Title displayed on the scan pallet info view. */
    public final String scanPalletInfoTitle;

    // endregion

    // region Initialization

    public ScanStrings(Resources resources) {
        this.resources = resources;
        // Same resource id as ConnectionStrings.notConnectedMessage.
        String string = resources.getString(2131951835);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026in_you_are_not_connected)", string);
        this.notConnectedMessage = string;
        // Checked but discarded, so construction still needs this resource to exist.
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026ng.scan_info_empty_title)", resources.getString(R.string.scan_info_empty_title));
        String string2 = resources.getString(R.string.batch_deleted);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.batch_deleted)", string2);
        this.batchDeletedMessage = string2;
        String string3 = resources.getString(R.string.scan_pallet_info_title);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026g.scan_pallet_info_title)", string3);
        this.scanPalletInfoTitle = string3;
    }

    // endregion

    // region Behavior

    /** Formats the provided barcode value for display. */
    public final String formatBarcode(String barcode) {
        ComposeUtils.checkParameterNotNull("barcode", barcode);
        // The barcode fills the template's single argument.
        String string = this.resources.getString(2131951940, barcode);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(\n   \u2026ge,\n        barcode\n    )", string);
        return string;
    }

    /** Formats the message of a pallet label linked to the batch. */
    public final String formatLabel(String label) {
        return this.resources.getString(R.string.scan_pallet_label_linked, label);
    }

    /** Formats the provided barcode values for display. */
    public final String formatBarcodes(ArrayList list) {
        // Barcodes are joined in iteration order and then passed as one argument.
        String joinedBarcodes = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        String string = this.resources.getString(2131951955, joinedBarcodes);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(\n   \u2026odes.joinToString()\n    )", string);
        return string;
    }

    // endregion
}
