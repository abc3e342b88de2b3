package app.adapter

import com.eldaza.partners.whc.data.BoxStatus
import com.squareup.sqldelight.ColumnAdapter

/**
 * Stores a box status as its name in the box table's status column.
 */
object BoxStatusColumn : ColumnAdapter<BoxStatus, String> {
    override fun decode(value: String): BoxStatus = BoxStatus.valueOf(value)

    override fun encode(status: BoxStatus): String = status.name
}
