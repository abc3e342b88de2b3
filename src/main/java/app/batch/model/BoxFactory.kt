/*
 * Builds a Box from nine untyped values. BoxRowMapper passes cursor columns to invoke, which casts
 * each to its field type and hands them by name to newBox, which passes them on in the order Box's
 * constructor declares.
 */
package app.batch.model

import com.eldaza.partners.whc.data.BoxStatus
import app.warehouse.Box

class BoxFactory(
    val kind: Int
) : Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Number, Any> {

    companion object {
        val ZERO_FACTORY = BoxFactory(kind = 0)

        val ONE_FACTORY = BoxFactory(kind = 1)

        val TWO_FACTORY = BoxFactory(kind = 2)

        /**
         * Same object as ZERO_FACTORY, exposed to Java as a plain static field.
         */
        @JvmField val INSTANCE = ZERO_FACTORY
    }

    /**
     * Every kind takes the same branch. The expected order is id, shipment, barcode, label,
     * creation time, batch, zone, status, update time; a value of the wrong type, or null cast to
     * a non-null type, throws.
     */
    override fun invoke(
        o0: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        o7: Any?,
        number: Number
    ): Any = when (kind) {
        else -> newBox(
            id = o0 as String,
            shipmentId = o1 as String?,
            barcode = o2 as String,
            label = o3 as String?,
            createdAt = (o4 as Number).toLong(),
            localBatchId = o5 as String,
            zone = o6 as String?,
            status = o7 as BoxStatus,
            updatedAt = number.toLong()
        )
    }

    fun newBox(
        createdAt: Long,
        updatedAt: Long,
        status: BoxStatus,
        id: String,
        shipmentId: String?,
        barcode: String,
        label: String?,
        localBatchId: String,
        zone: String?
    ): Box = Box(
        createdAt,
        updatedAt,
        status,
        id,
        shipmentId,
        barcode,
        label,
        localBatchId,
        zone
    )
}
