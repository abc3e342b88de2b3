/*
 * Maps ScanType constants to switch case numbers: PALLET to 1 and BOX to 2. Any other constant
 * stays at 0 by array default, and a constant missing at runtime is skipped instead of failing
 * initialisation.
 */
package app.batch3;

import com.eldaza.partners.scan.model.ScanType;

public abstract class ScanTypeMapping {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$ScanType;

    static {
        int[] iArr = new int[ScanType.values().length];
        try {
            iArr[ScanType.PALLET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScanType.BOX.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$eldaza$partners$scan$model$ScanType = iArr;
    }
}
