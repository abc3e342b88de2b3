/*
 * Converts a ShipmentStage into the matching BoxStatus, passing STAGED and SHIPPED straight
 * through.
 */
package app.scan2

import app.invoke.Tuple
import app.warehouse.input.ShipmentStage
import com.eldaza.partners.whc.data.BoxStatus

object BoxStatusMapper2 {
    fun toBoxStatus(entity: ShipmentStage): BoxStatus {
        return when (entity) {
            // UNKNOWN__ has no BoxStatus counterpart, so it is logged under this object's tag and
            // then rejected with the same message.
            ShipmentStage.UNKNOWN__ -> {
                val tag = tag(this)
                val errorMessage = "Attempted to map to an unknown box status type"
                Tuple.logError(tag, errorMessage)
                throw IllegalStateException(errorMessage)
            }
            ShipmentStage.STAGED -> BoxStatus.STAGED
            ShipmentStage.SHIPPED -> BoxStatus.SHIPPED
        }
    }
}
