/*
 * Restates SQLDelight's SqlDriver.Schema: create a schema, report its version, and migrate from
 * oldVersion to newVersion.
 */
package app.db;

import com.squareup.sqldelight.db.SqlDriver;

public interface SchemaCallback extends SqlDriver.Schema {
    void create(SqlDriver databaseConnection);

    int getVersion();

    void migrate(SqlDriver databaseConnection, int oldVersion, int newVersion);
}
