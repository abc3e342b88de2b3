/*
 * Stateless singleton integer check, created once at class load. BarcodeInfo places INSTANCE in
 * its descriptor array, and the check accepts exactly the codes getFormatType maps by name.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;

public final class ScanStateValidator implements i0_2 {
    public static final ScanStateValidator INSTANCE;

    static {
        INSTANCE = new ScanStateValidator();
    }

    // accepts the values 0 to 2
    @Override
    public final boolean a(final int n) {
        return n == 0 || n == 1 || n == 2;
    }
}
