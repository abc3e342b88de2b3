/*
 * Wraps a no-argument function that is run only for its effect, with equality, hashing and
 * printing that defer to the wrapped function.
 */
package app.boxes;

import app.compose.text.ComposeUtils;

import kotlin.jvm.functions.Function0;

public final class SqlQueryWithoutResult extends SqlStatement {
    public final Function0 body;

    public SqlQueryWithoutResult(Function0 noArgFunction) {
        this.body = noArgFunction;
    }

    public final void run() {
        // Whatever the body returns is dropped; exceptions from it pass straight to the caller.
        this.body.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqlQueryWithoutResult)) {
            return false;
        }
        SqlQueryWithoutResult sqlQueryWithoutResult = (SqlQueryWithoutResult) obj;
        // Equality and hashCode both rest on the body, so wrappers around the same function object
        // compare equal.
        if (!ComposeUtils.areEqual(this.body, sqlQueryWithoutResult.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return "SqlQueryWithoutResult(body=" + this.body + ')';
    }
}
