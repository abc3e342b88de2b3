/*
 * Wraps a no-argument function that yields a LocalBox, with equality, hashing and printing based
 * only on that function.
 */
package app.boxes;

import app.compose.text.ComposeUtils;

import kotlin.jvm.functions.Function0;

import app.batch.repository.BoxSaveAndLoad;

import app.scan.jwt.LocalBox;

public final class SqlQueryWithResult extends SqlStatement {
    public final Function0 body;

    /**
     * Takes a BoxSaveAndLoad but stores it only as a Function0.
     */
    public SqlQueryWithResult(BoxSaveAndLoad body) {
        this.body = body;
    }

    /** Runs the statement on its own and returns the box it stored. */
    public final LocalBox execute() {
        // The cast means the body must return a LocalBox or null; any other result throws
        // ClassCastException here, not at construction.
        return (LocalBox) this.body.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqlQueryWithResult)) {
            return false;
        }
        SqlQueryWithResult sqlQueryWithResult = (SqlQueryWithResult) obj;
        // Two wrappers are equal exactly when their bodies are equal, which keeps equals
        // consistent with hashCode below.
        if (!ComposeUtils.areEqual(this.body, sqlQueryWithResult.body)) {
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
        return "SqlQueryWithResult(body=" + this.body + ')';
    }
}
