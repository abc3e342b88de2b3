/*
 * Lookup table from ScanType ordinal to a case number: BOX gives 1, PALLET gives 2, and every
 * other constant stays 0.
 */
package scan;

import com.eldaza.partners.scan.model.ScanType;

public abstract class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$ScanType;

    static {
        // Sized from the runtime enum, so each ordinal indexes within range.
        int[] map = new int[ScanType.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[ScanType.BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanType.PALLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eldaza$partners$scan$model$ScanType = map;
    }
}
