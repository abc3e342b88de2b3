package app.batch.model

import com.squareup.sqldelight.db.SqlCursor
import app.warehouse.SelectContainerInfoByIdAndStatus

class CursorLongMapper(private val variant: kotlin.Int) : Function1<kotlin.Any?, kotlin.Any> {
	/**
	 * Throws NullPointerException when the first column is SQL NULL.
	 */
	operator fun invoke(cursor: SqlCursor): kotlin.Long = cursor.getLong(0)!!

	// Variant 1 wraps a string value; the other variants read the first column as a Long.
	override fun invoke(p1: kotlin.Any?): kotlin.Any = when (variant) {
		// p1 must be a String here, or the cast throws ClassCastException.
		1 -> SelectContainerInfoByIdAndStatus(p1 as kotlin.String)
		else -> invoke(p1 as SqlCursor)
	}

	companion object {
		val primary = CursorLongMapper(0)

		val secondary = CursorLongMapper(1)

		@JvmField val tertiary = CursorLongMapper(2)
	}
}
