/*
 * Immutable user record with username, firstName, lastName and email, serialized by
 * UserSerializer. The four-argument constructor checks only username and email, so firstName and
 * lastName may be null when a User is built directly. The mask constructor used by deserialize
 * requires all four elements to have been read.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.hash.HashUtil;

public final class User {

    public static final UserCompanion Companion;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String username;

    /**
     * seen holds bit 1 for username, 2 for firstName, 4 for lastName and 8 for email. Example:
     * seen 11 (1 + 2 + 8) lacks lastName; 11 & 15 is 11, not 15, so throwMissingFieldException
     * reports it.
     */
    public User(int seen, String username, String firstName, String lastName, String email) {
        if ((seen & 15) == 15) {
            this.username = username;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 15, UserSerializer.descriptor);
        // throwMissingFieldException always throws; this line only ends the path for Java.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        // Each string goes through areNullableEqual, so two null name fields compare equal.
        if (!ComposeUtils.areNullableEqual(this.username, ((User) obj).username) || !ComposeUtils.areNullableEqual(this.firstName, ((User) obj).firstName) || !ComposeUtils.areNullableEqual(this.lastName, ((User) obj).lastName) || !ComposeUtils.areNullableEqual(this.email, ((User) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads username and email directly, so both must be non-null; the constructors that build
        // a User directly check them. The two name fields go through combineHash, folded in the
        // order username, firstName, lastName with factor 31 before email is added.
        return this.email.hashCode() + HashUtil.combineHash(this.lastName, HashUtil.combineHash(this.firstName, this.username.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User(username=");
        sb.append(this.username);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        return ExceptionHelper.appendAndBuild(sb, this.email, ")");
    }

    public User(String username, String firstName, String lastName, String email) {
        ComposeUtils.checkParameterNotNull("username", username);
        ComposeUtils.checkParameterNotNull("email", email);
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    /** The serializer, the way Kotlin callers ask for it (User.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<User> serializer() {
        return (KSerializer<User>) Companion.serializer();
    }

    static {
        Companion = new UserCompanion();
    }
}
