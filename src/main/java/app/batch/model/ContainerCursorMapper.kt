/*
 * Maps one query cursor row to a Batch by reading columns 0 to 10 in order and handing them to the
 * factory, decoding the stored strings in columns 3, 7 and 9 into enums through the database
 * adapters.
 */
package app.batch.model

import com.squareup.sqldelight.db.SqlCursor
import app.warehouse.Batch

class ContainerCursorMapper(
    private val factory: BatchContainerFactory,
    private val `$database`: BatchQueries,
    private val variant: kotlin.Int,
) : Function1<SqlCursor, Batch> {
    /**
     * Columns 0, 3, 7, 8 and 10 are asserted non-null, so a NULL there throws; column 9 is decoded
     * only when present and otherwise stays null.
     */
    override fun invoke(cursor: SqlCursor): Batch = factory.invoke(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2),
        `$database`.database.adapters.containerTypeAdapter.decode(cursor.getString(3)!!),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6),
        `$database`.database.adapters.batchStatusAdapter.decode(cursor.getString(7)!!),
        cursor.getLong(8)!!,
        cursor.getString(9)?.let(`$database`.database.adapters.containerStatusAdapter::decode),
        cursor.getLong(10)!!
    )
}
