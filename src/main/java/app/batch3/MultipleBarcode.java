/*
 * BarcodeResult case built from two lists, inside and onlyTouching, plus an optional message, with
 * value-based equality over all three.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import java.util.List;


import barcode.plugin.ExceptionHelper;

public final class MultipleBarcode extends BarcodeResult {
    public final List inside;
    public final List onlyTouching;
    public final String message;

    /**
     * Arguments arrive as message, inside, onlyTouching, unlike the field order; only the lists
     * are null-checked, so message may be null.
     */
    public MultipleBarcode(String message, List inside, List onlyTouching) {
        ComposeUtils.checkNotNullParameter("inside", inside);
        ComposeUtils.checkNotNullParameter("onlyTouching", onlyTouching);
        this.inside = inside;
        this.onlyTouching = onlyTouching;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleBarcode)) {
            return false;
        }
        MultipleBarcode multipleBarcode = (MultipleBarcode) obj;
        return ComposeUtils.areEqual(this.inside, multipleBarcode.inside) && ComposeUtils.areEqual(this.onlyTouching, multipleBarcode.onlyTouching) && ComposeUtils.areEqual(this.message, multipleBarcode.message);
    }

    /**
     * Folds the hashes with factor 31 in the order inside, onlyTouching, message: list hashes 1
     * and 2 with a null message give (1*31+2)*31 + 0 = 1023.
     */
    @Override
    public final int hashCode() {
        // A missing message contributes zero, matching how equals treats it.
        return (this.message == null ? 0 : this.message.hashCode()) + ((this.inside.hashCode() * 31) + this.onlyTouching.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, message last.
        StringBuilder builder = new StringBuilder("MultipleBarcode(inside=").append(this.inside).append(", onlyTouching=").append(this.onlyTouching).append(", message=");
        return ExceptionHelper.appendAndBuild(builder, this.message, ")");
    }
}
