/*
 * Groups a scan batch's header, id, code and device id with four lists for tags, cartons, barcodes
 * and pallets, all read through getters. One shared default instance is built at class load.
 * Unlike the other messages here, l keeps a memoized byte that starts at 2 and is overwritten with
 * 0 or 1 by any request it does not handle by number. The header getter substitutes F_2.n() for an
 * unset header.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;

public final class ScanBatchDetails extends f0_2
        implements F0_2 {
    private static final ScanBatchDetails DEFAULT_INSTANCE;
    private int bitField0_;
    private F_2 header_;
    private String scanId_ = "";
    private String scanCode_ = "";
    private m0_2 tags_;
    private m0_2 cartons_;
    private m0_2 barcodes_;
    private m0_2 pallets_;
    private String deviceId_ = "";
    /**
     * The value 2 means not yet set. l returns this byte for request 1 and replaces it on any
     * fallthrough request.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ScanBatchDetails defaultInstance = new ScanBatchDetails();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.i(ScanBatchDetails.class, defaultInstance);
    }

    {
        // all lists start out as the shared empty list
        tags_ = N0_2.Z;
        // The chain makes all four fields alias one object. Anything done to it through one
        // reference, before that field is replaced, shows through the other three and through
        // every other instance.
        cartons_ = tags_;
        pallets_ = cartons_;
        barcodes_ = pallets_;
    }

    /**
     * Returns the same shared ScanBatchDetails default as getDefaultInstance.
     */
    public static ScanBatchDetails getHeaderDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ScanBatchDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(final f0_2 protoBase, final int methodToInvoke) {
        final int n = methodToInvoke - 1;
        // Request 1 returns the memoized byte, so it reads 2 until a fallthrough request has run.
        if (n == 0) {
            return memoizedIsInitialized;
        }
        if (n == 2) {
            // Class entries at indexes 5, 7 and 10 reference H_2, BarcodeInfo and E_2.
            final Object[] dynamicMethod = {"", "", "", "", "", H_2.class, "", BarcodeInfo.class, "", "", E_2.class, ""};
            final ScanBatchDetails defaultInstance = ScanBatchDetails.DEFAULT_INSTANCE;
            return new O0_2(defaultInstance, "", dynamicMethod);
        }
        if (n == 3) {
            return new ScanBatchDetails();
        }
        if (n == 4) {
            return new ProtoMethodTag(8);
        }
        // Reached for methodToInvoke 2, for 7 and above, and for 0 and below. For example, l(x, 2)
        // with a non-null x stores 1 and returns null, while l(null, 2) stores 0.
        if (n != 5) {
            memoizedIsInitialized = (byte) (protoBase == null ? 0 : 1);
            return null;
        }
        return ScanBatchDetails.DEFAULT_INSTANCE;
    }

    public final F_2 getHeader() {
        final F_2 header_ = this.header_;
        // An unset header is replaced by whatever F_2.n() returns, rather than handing back the
        // null field.
        if (header_ == null) {
            return F_2.n();
        }
        return header_;
    }

    public final String getScanId() {
        return scanId_;
    }

    public final String getScanCode() {
        return scanCode_;
    }

    public final m0_2 getTags() {
        return tags_;
    }

    public final m0_2 getCartons() {
        return cartons_;
    }

    public final m0_2 getBarcodes() {
        return barcodes_;
    }

    public final m0_2 getPallets() {
        return pallets_;
    }
}
