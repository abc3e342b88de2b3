/*
 * Box queries on an SQLDelight Transacter; it declares no operations of its own.
 */
package app.warehouse;

import com.squareup.sqldelight.Transacter;

public interface BoxQuery extends Transacter {
}
