/*
 * Immutable reference to a pallet: a type name, an id and an optional barcode. It provides value
 * equality, a 31-based hash and a "Pallet(...)" text form.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import barcode.plugin.ExceptionHelper;
import util.HashUtil;

public final class Pallet {
    public final String typename;
    public final String id;

    @Nullable
    public final String barcode;

    public Pallet(String typename, @NotNull String id, @Nullable String barcode) {
        this.typename = typename;
        this.id = id;
        this.barcode = barcode;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof Pallet)) {
                return false;
            }
            Pallet other = (Pallet) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.id, other.id)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.barcode, other.barcode)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // typename*31 and id go through HashUtil.combine with 31. The barcode hash, or 0 when
        // barcode is null, is added last without scaling.
        int result = HashUtil.combine(this.id, this.typename.hashCode() * 31, 31);
        String barcode = this.barcode;
        return result + (barcode == null ? 0 : barcode.hashCode());
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pallet(__typename=");
        sb.append(this.typename);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", barcode=");
        // The builder already holds everything up to "barcode="; ExceptionHelper.appendWithSuffix
        // adds the barcode and the closing ")" and returns the final string.
        return ExceptionHelper.appendWithSuffix(sb, this.barcode, ")");
    }
}
