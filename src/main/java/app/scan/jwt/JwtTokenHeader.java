/*
 * Holds the three JWT header claims and compares them as a value. It is built only by the mask
 * constructor, which JwtTokenHeaderSerializer calls after decoding and which fails unless all
 * three claims were seen.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;
import barcode.plugin.ExceptionHelper;

public final class JwtTokenHeader {

    public static final JwtTokenHeaderCompanion Companion = new JwtTokenHeaderCompanion();
    public final String alg;
    public final String kid;
    public final String typ;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JwtTokenHeader) && ComposeUtils.areNullableEqual(this.alg, ((JwtTokenHeader) obj).alg) && ComposeUtils.areNullableEqual(this.typ, ((JwtTokenHeader) obj).typ) && ComposeUtils.areNullableEqual(this.kid, ((JwtTokenHeader) obj).kid);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // alg seeds the hash at 31 times its own hash, typ is mixed in through HashUtil, and kid
        // is added last; all three are dereferenced, so none may be null.
        return this.kid.hashCode() + HashUtil.combineHash(this.typ, this.alg.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JwtTokenHeader(alg=");
        sb.append(this.alg);
        sb.append(", typ=");
        sb.append(this.typ);
        sb.append(", kid=");
        return ExceptionHelper.finishString(sb, this.kid, ")");
    }

    // Used by the serializer; the mask marks which fields were present.
    public JwtTokenHeader(int mask, String alg, String typ, String kid) {
        // Mask 7 means bits 1, 2 and 4 are set, which the serializer sets as it reads alg, typ and
        // kid. For example, a header with no kid yields mask 3 and fails.
        if ((mask & 7) == 7) {
            this.alg = alg;
            this.typ = typ;
            this.kid = kid;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 7, JwtTokenHeaderSerializer.descriptor);
        // Ends this path so the final fields need no assignment here.
        throw null;
    }
}
