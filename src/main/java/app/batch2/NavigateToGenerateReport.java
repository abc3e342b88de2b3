/*
 * Immutable NavigationAction holding a batchId and a batchName. Both strings are passed to
 * ComposeUtils.checkParameterNotNull in the constructor, and equals, hashCode and toString all use
 * the two of them.
 */
package app.batch2;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class NavigateToGenerateReport extends NavigationAction {
    public final String batchId;
    public final String batchName;

    public NavigateToGenerateReport(String str, String str2) {
        super();
        ComposeUtils.checkParameterNotNull("batchId", str);
        ComposeUtils.checkParameterNotNull("batchName", str2);
        this.batchId = str;
        this.batchName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The ids are compared first, and the names only when the ids match.
        if (!(obj instanceof NavigateToGenerateReport) || !ComposeUtils.areNullableEqual(this.batchId, ((NavigateToGenerateReport) obj).batchId) || !ComposeUtils.areNullableEqual(this.batchName, ((NavigateToGenerateReport) obj).batchName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: batchId "a" (97) and batchName "b" (98) give 97 * 31 + 98 = 3105.
        return (this.batchId.hashCode() * 31) + this.batchName.hashCode();
    }

    @Override
    public final String toString() {
        // The builder already holds batchId and the batchName label, and
        // ExceptionHelper.buildToString receives it with batchName and the closing parenthesis.
        return ExceptionHelper.buildToString(new StringBuilder("NavigateToGenerateReport(batchId=").append(this.batchId).append(", batchName="), this.batchName, ")");
    }
}
