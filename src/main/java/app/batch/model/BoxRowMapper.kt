/*
 * Reads the current row of a SqlCursor and turns it into a Box through BoxFactory, decoding the
 * status column with the database's box adapter.
 */
package app.batch.model

import app.adapter.BoxStatusColumn
import com.squareup.sqldelight.db.SqlCursor
class BoxRowMapper(
    factory: BoxFactory,
    val owner: InventoryStore,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kept under the Function9 type so cursor values are passed without conversion and cast inside
     * the factory.
     */
    val factory: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Number, Any> = factory

    /**
     * Columns 0 to 8 follow BoxFactory.invoke's order. The !! on columns 0, 2, 4, 5, 7 and 8
     * throws if the row holds null there. Columns 1, 3 and 6 may be null. If statusAdapter is not
     * a BoxStatusColumn, the cast throws.
     */
    operator fun invoke(cursor: SqlCursor): Any? = when (kind) {
        else -> {
            val rows = cursor
            factory.invoke(
                rows.getString(index = 0)!!,
                rows.getString(index = 1),
                rows.getString(index = 2)!!,
                rows.getString(index = 3),
                rows.getLong(index = 4)!!,
                rows.getString(index = 5)!!,
                rows.getString(index = 6),
                (owner.database.boxAdapter.statusAdapter as BoxStatusColumn).decode(
                    value = rows.getString(index = 7)!!
                ),
                rows.getLong(index = 8)!!
            )
        }
    }

    /**
     * Untyped entry point; a non-cursor argument throws on the cast.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        else -> invoke(o as SqlCursor)
    }
}
