/*
 * Holds a decoded JWT as a required header and body, and compares as a value over that pair.
 * Direct callers use the two-argument constructor, which rejects null parts. The mask constructor
 * fills both fields only when the mask shows both were decoded.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class JwtToken {
    public static final JwtTokenSerializerProvider Companion = new JwtTokenSerializerProvider();
    public final JwtTokenBody body;
    public final JwtTokenHeader header;

    public JwtToken(JwtTokenHeader header, JwtTokenBody body) {
        // Both checks run before any field is assigned, so a null part fails before an instance
        // exists.
        ComposeUtils.checkParameterNotNull("header", header);
        ComposeUtils.checkParameterNotNull("body", body);
        this.header = header;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JwtToken) && ComposeUtils.areNullableEqual(this.header, ((JwtToken) obj).header) && ComposeUtils.areNullableEqual(this.body, ((JwtToken) obj).body);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The header's hash is scaled by 31 before the body's is added, so the result depends on
        // which part holds which value.
        return this.body.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "JwtToken(header=" + this.header + ", body=" + this.body + ")";
    }

    // Used by the serializer; the mask marks which fields were present.
    public JwtToken(int mask, JwtTokenHeader header, JwtTokenBody body) {
        // Both low bits must be set; a mask of 1 or 2 means one field was not decoded and goes to
        // the missing-field error.
        if ((mask & 3) == 3) {
            this.header = header;
            this.body = body;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 3, JwtTokenSerializer.descriptor);
        // The throw ends this path, so the final fields need no assignment here; if the helper
        // ever returned, this would raise a NullPointerException instead.
        throw null;
    }
}
