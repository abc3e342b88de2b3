package app.db;

public interface SchemaCallback {
    void create(DatabaseConnection databaseConnection);

    int getVersion();

    /**
     * Receives both the old and the new version number from its caller.
     */
    void migrate(DatabaseConnection databaseConnection, int oldVersion, int newVersion);
}
