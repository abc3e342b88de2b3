/*
 * Apollo Mutation.Data wrapper for a scaPallet result. Equality, hash and the
 * "Data(scaPallet=...)" text all come from that single field.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PalletData implements Mutation.Data {
    public final ScaPallet scaPallet;

    public PalletData(@NotNull ScaPallet scaPallet) {
        this.scaPallet = scaPallet;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PalletData)) {
            return false;
        }
        PalletData other = (PalletData) o;
        if (!ComposeUtils.areEqual(this.scaPallet, other.scaPallet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard here: a null scaPallet makes this throw NullPointerException even though
        // the constructor accepts any reference.
        return this.scaPallet.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Data(scaPallet=" + this.scaPallet + ")";
    }
}
