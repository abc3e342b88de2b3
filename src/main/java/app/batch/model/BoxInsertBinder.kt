package app.batch.model

import app.adapter.BoxStatusColumn
import app.db.Statement
import com.eldaza.partners.whc.data.BoxStatus
import kotlin.jvm.functions.Function1 as OneArgFunction
class BoxInsertBinder(
    val id: String,
    val barcode: String,
    val shipmentId: String,
    val lot: String,
    val zone: String,
    val label: String,
    val owner: InventoryStore,
    val status: BoxStatus,
    val createdAt: Long,
    val updatedAt: Long
) : OneArgFunction {

    override fun invoke(o: Any?): Any? {
        val statement = o as Statement
        // Binds positions 1..9 from id through updatedAt, so the insert statement must list its
        // columns in exactly this order.
        statement.bindString(index = 1, value = id)
        statement.bindString(index = 2, value = barcode)
        statement.bindString(index = 3, value = shipmentId)
        statement.bindString(index = 4, value = lot)
        statement.bindString(index = 5, value = zone)
        statement.bindString(index = 6, value = label)
        // Status is stored as its encoded string, the same form BoxRowMapper decodes.
        statement.bindString(
            index = 7,
            value = BoxStatusColumn.encode(status = status)
        )
        statement.bindLong(index = 8, value = createdAt)
        statement.bindLong(index = 9, value = updatedAt)
        return Unit
    }
}
