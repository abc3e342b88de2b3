/*
 * Order statuses, each pairing a numeric value with a priority that follows a different order.
 */
package com.eldaza.partners.scan.model

enum class OrderStatus(
    val value: Int,
    val priority: Int
) {
    NEW(1, 7),
    PROCESSING(2, 2),
    IN_TRANSIT(3, 4),
    IN_TRANSIT_SU(4, 5),
    CANCELLATION_REQUESTED(5, 8),
    CANCELLED(6, 6),
    PENDING_RETURN(7, 9),
    /**
     * RETURNED and AWAITING_PICKUP share priority 1; UNKNOWN uses value -1 and priority
     * Int.MAX_VALUE.
     */
    RETURNED(8, 1),
    REPLACEMENT_PARTS_REQUESTED(9, 10),
    REPLACEMENT_PARTS_IN_TRANSIT(10, 11),
    RETURN_DENIED(11, 12),
    AWAITING_PICKUP(12, 1),
    DELIVERED(13, 13),
    PENDING(14, 14),
    UPDATED(15, 15),
    ACCEPTED(16, 16),
    STAGED(17, 3),
    UNKNOWN(-1, Int.MAX_VALUE);

    companion object
}
