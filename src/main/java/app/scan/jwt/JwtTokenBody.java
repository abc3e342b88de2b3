/*
 * Holds the claims of a decoded JWT body as immutable fields and gives them value equality, a hash
 * and a readable dump. Instances come from the mask constructor: it checks that every required
 * claim was present, fills the rest, and nulls the three optional names when absent. The equals,
 * hashCode and toString methods all walk the claims in the same order as the constructor
 * parameters.
 */
package app.scan.jwt;

import java.util.List;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;
import barcode.plugin.ExceptionHelper;

public final class JwtTokenBody {
    /**
     * Audience list; compared with the list's own equals, so order and duplicates matter.
     */
    public final List<String> aud;
    /**
     * Long-valued claims such as this one, exp and iat are compared as raw numbers; no time unit
     * is applied here.
     */
    public final long authTime;
    public final String azp;
    public final String email;
    /**
     * Primitive flag; when the serializer leaves it unset it stays false.
     */
    public final boolean emailVerified;
    public final long exp;
    public final String familyName;
    public final String givenName;
    public final long iat;
    public final String iss;
    public final String jti;
    public final String name;
    public final String nonce;
    public final String preferredUsername;
    public final RealmAccess realmAccess;
    public final ResourceAccess resourceAccess;
    public final String scope;
    public final String sessionState;
    public final String sid;
    public final String sub;
    public final String typ;

    /**
     * Shared static instance reached as JwtTokenBody.Companion.
     */
    public static final JwtTokenBodyCompanion Companion = new JwtTokenBodyCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JwtTokenBody) {
                JwtTokenBody jwtTokenBody = (JwtTokenBody) obj;
                // The three long claims are compared first, so records that differ in time fail
                // before any string or list comparison.
                if (this.exp == jwtTokenBody.exp) {
                    if (this.iat == jwtTokenBody.iat) {
                        // Every reference claim goes through a null-tolerant comparison, so two
                        // bodies that both lack a name, given_name or family_name still count as
                        // equal.
                        if (this.authTime == jwtTokenBody.authTime && ComposeUtils.areNullableEqual(this.jti, jwtTokenBody.jti) && ComposeUtils.areNullableEqual(this.iss, jwtTokenBody.iss) && ComposeUtils.areNullableEqual(this.aud, jwtTokenBody.aud) && ComposeUtils.areNullableEqual(this.sub, jwtTokenBody.sub) && ComposeUtils.areNullableEqual(this.typ, jwtTokenBody.typ) && ComposeUtils.areNullableEqual(this.azp, jwtTokenBody.azp) && ComposeUtils.areNullableEqual(this.nonce, jwtTokenBody.nonce) && ComposeUtils.areNullableEqual(this.sessionState, jwtTokenBody.sessionState) && ComposeUtils.areNullableEqual(this.realmAccess, jwtTokenBody.realmAccess) && ComposeUtils.areNullableEqual(this.resourceAccess, jwtTokenBody.resourceAccess) && ComposeUtils.areNullableEqual(this.scope, jwtTokenBody.scope) && ComposeUtils.areNullableEqual(this.sid, jwtTokenBody.sid) && this.emailVerified == jwtTokenBody.emailVerified && ComposeUtils.areNullableEqual(this.name, jwtTokenBody.name) && ComposeUtils.areNullableEqual(this.preferredUsername, jwtTokenBody.preferredUsername) && ComposeUtils.areNullableEqual(this.givenName, jwtTokenBody.givenName) && ComposeUtils.areNullableEqual(this.familyName, jwtTokenBody.familyName) && ComposeUtils.areNullableEqual(this.email, jwtTokenBody.email)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same value as Long.hashCode;
        // for exp = 5 the fold is 5.
        long exp = this.exp;
        long iat = this.iat;
        long authTime = this.authTime;
        // The three folded longs are chained with multiplier 31 before jti is mixed in, so the
        // time claims weigh most in the result.
        int iHashCode = HashUtil.combineHash(this.jti, ((((int) (exp ^ (exp >>> 32))) * 31 + ((int) (iat ^ (iat >>> 32)))) * 31 + ((int) (authTime ^ (authTime >>> 32)))) * 31, 31);
        int iHashCode2 = HashUtil.combineHash(this.iss, iHashCode, 31);
        int iHashCode3 = HashUtil.combineHash(this.aud, iHashCode2, 31);
        int iHashCode4 = HashUtil.combineHash(this.sub, iHashCode3, 31);
        int iHashCode5 = HashUtil.combineHash(this.typ, iHashCode4, 31);
        int iHashCode6 = HashUtil.combineHash(this.azp, iHashCode5, 31);
        int iHashCode7 = HashUtil.combineHash(this.nonce, iHashCode6, 31);
        int iHashCode8 = HashUtil.combineHash(this.sessionState, iHashCode7, 31);
        // Only the roles of realmAccess enter the hash, not the whole object, so realmAccess must
        // be non-null here.
        int iHashCode9 = HashUtil.combineHash(this.realmAccess.roles, iHashCode8, 31);
        // resourceAccess is dereferenced directly, so a body without it throws here rather than
        // hashing.
        int iHashCode10 = (this.resourceAccess.hashCode() + iHashCode9) * 31;
        int iHashCode11 = HashUtil.combineHash(this.scope, iHashCode10, 31);
        int iHashCode12 = HashUtil.combineHash(this.sid, iHashCode11, 31);
        // The flag contributes 1 when true and 0 when false.
        int iHashCode13 = (iHashCode12 + (this.emailVerified ? 1 : 0)) * 31;
        String name = this.name;
        // The optional name claims contribute 0 when null, matching the null-tolerant equals.
        int iHashCode14 = (iHashCode13 + (name == null ? 0 : name.hashCode())) * 31;
        int iHashCode15 = HashUtil.combineHash(this.preferredUsername, iHashCode14, 31);
        String givenName = this.givenName;
        int iHashCode16 = (iHashCode15 + (givenName == null ? 0 : givenName.hashCode())) * 31;
        String familyName = this.familyName;
        int iHashCode17 = (iHashCode16 + (familyName != null ? familyName.hashCode() : 0)) * 31;
        // email is added last without a further multiply and is dereferenced directly, so it must
        // be non-null.
        return this.email.hashCode() + iHashCode17;
    }

    @Override
    public String toString() {
        // Labels use the claim keys (auth_time, session_state and so on) rather than the Java
        // field names.
        StringBuilder sb = new StringBuilder();
        sb.append("JwtTokenBody(exp=");
        sb.append(this.exp);
        sb.append(", iat=");
        sb.append(this.iat);
        sb.append(", auth_time=");
        sb.append(this.authTime);
        sb.append(", jti=");
        sb.append(this.jti);
        sb.append(", iss=");
        sb.append(this.iss);
        sb.append(", aud=");
        sb.append(this.aud);
        sb.append(", sub=");
        sb.append(this.sub);
        sb.append(", typ=");
        sb.append(this.typ);
        sb.append(", azp=");
        sb.append(this.azp);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(", session_state=");
        sb.append(this.sessionState);
        sb.append(", realm_access=");
        sb.append(this.realmAccess);
        sb.append(", resource_access=");
        sb.append(this.resourceAccess);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", sid=");
        sb.append(this.sid);
        sb.append(", email_verified=");
        sb.append(this.emailVerified);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", preferred_username=");
        sb.append(this.preferredUsername);
        sb.append(", given_name=");
        sb.append(this.givenName);
        sb.append(", family_name=");
        sb.append(this.familyName);
        sb.append(", email=");
        // The final claim and the closing parenthesis are appended by the helper, which also
        // returns the finished string.
        return ExceptionHelper.finishString(sb, this.email, ")");
    }

    // Used by the serializer; the mask marks which fields were present, name, given_name and family_name are optional.
    public JwtTokenBody(int mask, long exp, long iat, long authTime, String jti, String iss, List aud, String sub, String typ, String azp, String nonce, String sessionState, RealmAccess realmAccess, ResourceAccess resourceAccess, String scope, String sid, boolean emailVerified, String name, String preferredUsername, String givenName, String familyName, String email) {
        // Every bit of 1245183 must be set in the mask. The three bits tested below (65536, 262144
        // and 524288) are not part of it, so only name, given_name and family_name may be missing
        // without an error.
        if ((1245183 & mask) == 1245183) {
            this.exp = exp;
            this.iat = iat;
            this.authTime = authTime;
            this.jti = jti;
            this.iss = iss;
            this.aud = aud;
            this.sub = sub;
            this.typ = typ;
            this.azp = azp;
            this.nonce = nonce;
            this.sessionState = sessionState;
            this.realmAccess = realmAccess;
            this.resourceAccess = resourceAccess;
            this.scope = scope;
            this.sid = sid;
            this.emailVerified = emailVerified;
            // When a bit is clear, the field is set to null instead of taking the passed argument,
            // which may hold a placeholder.
            if ((mask & 65536) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            // preferredUsername has no presence test because its bit is part of the required mask.
            this.preferredUsername = preferredUsername;
            if ((mask & 262144) == 0) {
                this.givenName = null;
            } else {
                this.givenName = givenName;
            }
            if ((mask & 524288) == 0) {
                this.familyName = null;
            } else {
                this.familyName = familyName;
            }
            this.email = email;
            return;
        }
        // Reached when any required bit is clear; the helper receives both the mask and the
        // required mask, so it can tell which claims are missing.
        PluginExceptionsKt.throwMissingFieldException(mask, 1245183, JwtTokenBodySerializer.descriptor);
        // Ends this path so the final fields need no assignment here.
        throw null;
    }
}
