/*
 * Binds one box's values into placeholders 1 to 9 of an insert statement when SQLDelight calls it
 * with the prepared statement.
 */
package app.batch.model

import app.adapter.BoxStatusColumn
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.BoxStatus
class BoxInsertBinder(
    val id: String,
    val barcode: String,
    val shipmentId: String?,
    val lot: String?,
    val zone: String,
    val label: String?,
    val owner: InventoryStore,
    val status: BoxStatus,
    val createdAt: Long,
    val updatedAt: Long
) : Function1<Any?, Any?> {

    /**
     * Placeholders are 1-based, and this order must match the column list of the SQL it is used
     * with; nullable strings are bound as null.
     */
    override fun invoke(o: Any?): Any? {
        val statement = o as SqlPreparedStatement
        statement.bindString(index = 1, string = id)
        statement.bindString(index = 2, string = barcode)
        statement.bindString(index = 3, string = shipmentId)
        statement.bindString(index = 4, string = lot)
        statement.bindString(index = 5, string = zone)
        statement.bindString(index = 6, string = label)
        // Status is stored as text through BoxStatusColumn, the same adapter BoxRowMapper decodes
        // column 7 with.
        statement.bindString(
            index = 7,
            string = BoxStatusColumn.encode(status = status)
        )
        statement.bindLong(index = 8, long = createdAt)
        statement.bindLong(index = 9, long = updatedAt)
        // Function1 needs a return value, so Unit is returned.
        return Unit
    }
}
