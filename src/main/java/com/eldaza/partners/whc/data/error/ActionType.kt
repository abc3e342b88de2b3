/*
 * Names seven actions: creating a batch or box, attaching to or removing a pallet or drop trailer,
 * and shipping.
 */
package com.eldaza.partners.whc.data.error

enum class ActionType {
    CREATE_BATCH,
    CREATE_BOX,
    ATTACHED_TO_DROP_TRAILER,
    ATTACHED_TO_PALLET,
    REMOVE_DROP_TRAILER,
    REMOVE_PALLET,
    SHIPPED
}
