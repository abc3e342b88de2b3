/*
 * Mutation.Data root for the createPallet response: a single ScaCreatePallet field named
 * scaPallet, from which equals, hashCode and toString are built.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class ScaPalletData implements Mutation.Data {
    public final ScaCreatePallet scaPallet;

    public ScaPalletData(ScaCreatePallet scaCreatePallet) {
        this.scaPallet = scaCreatePallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaPalletData)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaPallet, ((ScaPalletData) obj).scaPallet);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when scaPallet is null; equal data objects share their
        // child's hash.
        return this.scaPallet.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaPallet=" + this.scaPallet + ")";
    }
}
