/*
 * Login action wrapping the Intent that starts authorization; equality, hash and text form all
 * come from that intent.
 */
package login;

import android.content.Intent;

import app.compose.text.ComposeUtils;

public final class StartAuthorization extends LoginAction {
    public final Intent intent;

    public StartAuthorization(Intent intent) {
        this.intent = intent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StartAuthorization) && 
               ComposeUtils.areEqual(this.intent, ((StartAuthorization) other).intent);
    }

    public final int hashCode() {
        return this.intent.hashCode();
    }

    public final String toString() {
        return "StartAuthorization(intent=" + this.intent + ")";
    }
}
