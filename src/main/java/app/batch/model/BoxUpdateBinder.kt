/*
 * Binds a box's new status, label, update time, barcode and zone into placeholders 1 to 5 of an
 * update statement.
 */
package app.batch.model

import app.adapter.BoxStatusColumn
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.BoxStatus
class BoxUpdateBinder(
    val owner: InventoryStore,
    val status: BoxStatus,
    val label: String?,
    val updatedAt: Long,
    val barcode: String?,
    val zone: String
) : Function1<Any?, Any?> {

    /**
     * Placeholder order must match the statement's SQL. Status is encoded to text as in
     * BoxInsertBinder, and a null label or barcode is bound as null.
     */
    override fun invoke(o: Any?): Any? {
        val statement = o as SqlPreparedStatement
        statement.bindString(
            index = 1,
            string = BoxStatusColumn.encode(status = status)
        )
        statement.bindString(
            index = 2,
            string = label
        )
        statement.bindLong(
            index = 3,
            long = updatedAt
        )
        statement.bindString(
            index = 4,
            string = barcode
        )
        statement.bindString(
            index = 5,
            string = zone
        )
        // Unit satisfies Function1's return type.
        return Unit
    }
}
