/*
 * Reads three messages about shipping results from Resources once at construction into final
 * fields; the Resources object is not kept, so no later lookups happen.
 */
package app.strings;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

public final class ShipmentStrings {

    // region Properties

    public final String shipSuccessMessage;

    public final String shipExceptionsMessage;

    public final String remainingBoxesMessage;

    // endregion

    // region Initialization

    public ShipmentStrings(Resources resources) {
        String string = resources.getString(2131951748);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026d_item_ship_with_success)", string);
        this.shipSuccessMessage = string;
        String string2 = resources.getString(2131951747);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026tem_ship_with_exceptions)", string2);
        this.shipExceptionsMessage = string2;
        String string3 = resources.getString(2131951742);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026_remaining_boxes_shipped)", string3);
        this.remainingBoxesMessage = string3;
    }

    // endregion
}
