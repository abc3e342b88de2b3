/*
 * Builds one constant list of the integer codes of six OrderStatus values: processing, awaiting
 * pickup, staged, in transit, in transit SU and cancelled, in that order.
 */
package app.boxes;

import com.eldaza.partners.scan.model.OrderStatus;

import java.util.List;

import app.util.ActionTypeUtils;

public abstract class OrderStatusConstants {
    public static final List ACTIVE_ORDER_STATUSES = ActionTypeUtils.toList(new Integer[]{OrderStatus.PROCESSING.getValue(), OrderStatus.AWAITING_PICKUP.getValue(), OrderStatus.STAGED.getValue(), OrderStatus.IN_TRANSIT.getValue(), OrderStatus.IN_TRANSIT_SU.getValue(), OrderStatus.CANCELLED.getValue()});
}
