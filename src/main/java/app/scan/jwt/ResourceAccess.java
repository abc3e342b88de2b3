/*
 * Wraps the account entry of a JWT resource_access claim and compares by that account. It is built
 * only through the mask constructor, which requires the account to have been decoded.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResourceAccess {
    public static final ResourceAccessCompanion Companion = new ResourceAccessCompanion();
    public final Account account;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ResourceAccess) && ComposeUtils.areNullableEqual(this.account, ((ResourceAccess) obj).account);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the account's roles are hashed, so account and its roles must be non-null here.
        return this.account.roles.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceAccess(account=" + this.account + ")";
    }

    // Used by the serializer; the mask marks which fields were present.
    public ResourceAccess(int mask, Account account) {
        // Bit 1 marks account as decoded; a mask of 0 goes straight to the missing-field error.
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ResourceAccessSerializer.descriptor);
            // Ends this path so the final field needs no assignment here.
            throw null;
        }
        this.account = account;
    }
}
