/*
 * Implements DashboardStringProvider with strings and a string array all read from Resources in
 * the constructor, so a missing resource makes construction throw Resources.NotFoundException
 * instead of failing at first use.
 */
package app.strings;

import android.content.res.Resources;
import com.eldaza.partners.scan.R;

import app.compose.text.ComposeUtils;

import app.model.DashboardStringProvider;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class DashboardStrings implements DashboardStringProvider {

    // region Properties

    public final Resources resources;

    public final String whatsNewTitle;

    public final List whatsNewItems;

    public final String loginNewSupplierMessage;

    public final String syncingWaitMessage;

    // endregion

    // region Initialization

    public DashboardStrings(Resources resources) {
        this.resources = resources;
        // Read and checked but not stored; the read only makes construction fail if this resource
        // is absent.
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.dashboard_item_error)", resources.getString(R.string.dashboard_item_error));
        String string = resources.getString(R.string.whats_new_title);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.whats_new_title)", string);
        this.whatsNewTitle = string;
        String[] stringArray = resources.getStringArray(R.array.whats_new_items);
        ComposeUtils.checkNotNullWithSuffix("resources.getStringArray(R.array.whats_new_items)", stringArray);
        // The array becomes a List, so whatsNewItems keeps the resource's item order.
        this.whatsNewItems = ArraysKt.toList(stringArray);
        String string2 = resources.getString(R.string.login_new_supplier);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.login_new_supplier)", string2);
        this.loginNewSupplierMessage = string2;
        String string3 = resources.getString(R.string.dashboard_syncing_wait);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.st\u2026g.dashboard_syncing_wait)", string3);
        this.syncingWaitMessage = string3;
    }

    // endregion
}
