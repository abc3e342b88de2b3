package lambda

import com.squareup.sqldelight.db.SqlCursor

/** Maps a row of one text column through [factory] (kind 16: the container info lookup). */
class CursorMapper(private val kind: Int, private val factory: Function1<Any?, Any>) : Function1<SqlCursor, Any> {
    override fun invoke(cursor: SqlCursor): Any = factory(cursor.getString(0))
}
