/*
 * Menu state: the batch name shown as the sheet's title and the options to display as buttons.
 */
package app.batch2;

import app.compose.text.ComposeUtils;

import java.util.ArrayList;
import java.util.List;

public final class OptionsMenuState extends DashboardItemState {

    public final String batchName;

    public final List<DashboardItemOption> options;

    public OptionsMenuState(String batchName,
                            ArrayList<DashboardItemOption> options) {

        ComposeUtils.checkParameterNotNull("batchName", batchName);

        this.batchName = batchName;
        // The list is stored as passed, not copied, so later changes to it show through equals and
        // hashCode.
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionsMenuState)) {
            return false;
        }
        OptionsMenuState other = (OptionsMenuState) o;
        if (!ComposeUtils.areNullableEqual(batchName, other.batchName)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = batchName.hashCode() * 31;
        return options.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Menu(batchName=" + batchName + ", options=" + options + ")";
    }
}
