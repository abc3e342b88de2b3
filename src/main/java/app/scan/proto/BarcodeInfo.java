/*
 * Holds a barcode's value, type and symbology strings plus a numeric format code, all read through
 * getters. One shared default instance is built at class load and returned by both static
 * accessors and by l. The l method answers numbered requests from the f0_2 base, and its
 * descriptor array links this class to ScanStateValidator.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

public final class BarcodeInfo extends f0_2
        implements F0_2 {
    private static final BarcodeInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int formatCode_;
    private String barcodeValue_ = "";
    private String barcodeType_ = "";
    private String barcodeSymbology_ = "";

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before any static getter or l
        // can return it; the same object is also passed with the class to f0_2.i.
        BarcodeInfo defaultInstance = new BarcodeInfo();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.i(BarcodeInfo.class, defaultInstance);
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfo emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(final f0_2 protoBase, final int methodToInvoke) {
        // Requests arrive one-based and are shifted down: methodToInvoke 4 gives n 3 and a fresh
        // instance, 6 gives n 5 and the shared default, and 2 or anything above 6 falls through to
        // null.
        final int n = methodToInvoke - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            // Index 2 carries ScanStateValidator.INSTANCE, whose accepted range of 0 to 2 matches
            // the codes getFormatType maps by name.
            final Object[] dynamicMethod = {"", "", ScanStateValidator.INSTANCE, "", "", ""};
            final BarcodeInfo defaultInstance = BarcodeInfo.DEFAULT_INSTANCE;
            return new O0_2(defaultInstance, "", dynamicMethod);
        }
        if (n == 3) {
            return new BarcodeInfo();
        }
        if (n == 4) {
            return new ProtoMethodTag(10);
        }
        if (n != 5) {
            return null;
        }
        return BarcodeInfo.DEFAULT_INSTANCE;
    }

    public final String getBarcodeValue() {
        return barcodeValue_;
    }

    public final String getBarcodeSymbology() {
        return barcodeSymbology_;
    }

    public final String getBarcodeType() {
        return barcodeType_;
    }

    /**
     * Maps the stored code 0, 1, 2 to 1, 2, 3; any other code gives 1.
     */
    public final int getFormatType() {
        // The intermediate 0 only marks an unknown code and is folded into 1 below, so code 0 and
        // an unrecognised code such as 7 both come back as 1 and cannot be told apart.
        final int formatCode_ = this.formatCode_;
        int formatType;
        if (formatCode_ != 0) {
            formatType = 2;
            if (formatCode_ != 1) {
                if (formatCode_ != 2) {
                    formatType = 0;
                } else {
                    formatType = 3;
                }
            }
        } else {
            formatType = 1;
        }
        if (formatType == 0) {
            return 1;
        }
        return formatType;
    }
}
