/*
 * Builds a lookup table from each ScanStatus ordinal to a case number. The seven listed statuses
 * get 1 to 7 in the order they appear here, and any status not listed keeps 0. Index the table
 * with status.ordinal().
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.ScanStatus;

public abstract class ScanStatusMap {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$ScanStatus;

    static {
        // Sized to the whole enum, so every ordinal is a valid index.
        int[] ordinals = new int[ScanStatus.values().length];
        // Each assignment is guarded separately. If a constant is missing from the ScanStatus
        // present at runtime, the NoSuchFieldError is swallowed and the remaining entries are
        // still filled in.
        try {
            ordinals[ScanStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.SHIPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.CONTAINER_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.ACTION_REQUIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.INFO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScanStatus.WARN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eldaza$partners$scan$model$ScanStatus = ordinals;
    }
}
