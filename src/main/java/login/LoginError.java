/*
 * Error login state holding a message, a numeric type and an optional cause. The renderer treats
 * type 2 by passing the message as the argument of a string resource, and shows the message as it
 * is for any other type.
 */
package login;

import barcode.plugin.ExceptionHelper;


import app.compose.text.ComposeUtils;

public final class LoginError extends LoginState {
    public final String message;
    public final int type;
    public final Throwable cause;

    public LoginError(Throwable e, int type) {
        // The message is the exception's message, a colon and its class, e.g. "timeout: class
        // java.io.IOException"; a null getMessage gives "null: class ...".
        this(e.getMessage() + ": " + e.getClass(), type, e);
        ComposeUtils.checkNotNullParameter("e", e);
        ExceptionHelper.requireValidType("type", type);
    }

    public LoginError(String msg, int type, Throwable cause) {
        ComposeUtils.checkNotNullParameter("msg", msg);
        ExceptionHelper.requireValidType("type", type);
        this.message = msg;
        this.type = type;
        this.cause = cause;
    }

    public LoginError(String msg, int type, int mask) {
        // If bit 2 of mask is set, type is replaced with 1, so mask 2 with type 5 gives type 1,
        // while mask 0 keeps type 5. The cause is null in every case.
        this(msg, (mask & 2) != 0 ? 1 : type, (Throwable) null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginError)) {
            return false;
        }
        LoginError loginError = (LoginError) other;
        return ComposeUtils.areEqual(this.message, loginError.message) && 
               this.type == loginError.type && 
               ComposeUtils.areEqual(this.cause, loginError.cause);
    }

    public final int hashCode() {
        int causeHash;
        int hash1 = ((this.message.hashCode() * 31) + Integer.hashCode(this.type)) * 31;
        // The cause is optional, so a null cause adds 0 to the hash.
        if (this.cause == null) {
            causeHash = 0;
        } else {
            causeHash = this.cause.hashCode();
        }
        return hash1 + causeHash;
    }

    public final String toString() {
        return "LoginError(msg=" + this.message + ", type=" + this.type + ", e=" + this.cause + ")";
    }
}
