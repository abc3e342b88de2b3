/*
 * Binds values into a statement: strings and longs by index, while bindBlob takes no index.
 */
package app.db;

public interface Statement {
    void bindString(int index, String value);

    void bindLong(int index, Long value);

    void bindBlob(byte[] value);
}
