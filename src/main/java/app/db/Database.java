/*
 * A Closeable database handle, usable in try-with-resources; it adds no methods of its own.
 */
package app.db;

import java.io.Closeable;

public interface Database extends Closeable {
}
