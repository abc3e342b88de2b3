/*
 * Builds, once at class initialization, an int table indexed by OrderStatus ordinal that gives
 * each listed status a case number from 1 to 18, so a switch can branch on a status by looking up
 * its slot.
 */
package app.strings;

import com.eldaza.partners.scan.model.OrderStatus;

/**
 * Maps {@link OrderStatus} ordinals to switch case indexes.
 */
public abstract class OrderStatusIndex {

    /**
     * Slots for statuses not assigned below stay 0. Example: if PROCESSING had ordinal 4, slot 4
     * would hold 1.
     */
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$OrderStatus;

    static {
        // Sized from values() at run time, so the table covers every constant of the loaded enum.
        int[] indexes = new int[OrderStatus.values().length];
        try {
            // Each assignment has its own try, so a status missing from the loaded enum throws
            // NoSuchFieldError only for its own slot; the other slots are still filled and class
            // initialization completes.
            indexes[OrderStatus.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.IN_TRANSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.IN_TRANSIT_SU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.AWAITING_PICKUP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.STAGED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.NEW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.CANCELLATION_REQUESTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.PENDING_RETURN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.RETURNED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.REPLACEMENT_PARTS_REQUESTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.REPLACEMENT_PARTS_IN_TRANSIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.RETURN_DENIED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.PENDING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.UPDATED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.DELIVERED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[OrderStatus.ACCEPTED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are written.
        $SwitchMap$com$eldaza$partners$scan$model$OrderStatus = indexes;
    }
}
