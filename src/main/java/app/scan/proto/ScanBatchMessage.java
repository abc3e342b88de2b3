/*
 * Carries a scan's id, code, type, format and source strings plus a header and a footer, both of
 * type ScanHeader. A shared default instance is built at class load and returned by both static
 * accessors and by l. That method answers numbered requests with a constant byte, a descriptor
 * object, a new instance, a ProtoMethodTag or the default. The header and footer getters fall back
 * to ScanHeader's default when unset.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

public final class ScanBatchMessage extends f0_2
        implements F0_2 {
    private static final ScanBatchMessage DEFAULT_INSTANCE;
    private ScanHeader footer_;
    private ScanHeader header_;
    private int bitField0_;
    private String scanId_ = "";
    private String scanCode_ = "";
    private String scanType_ = "";
    private String scanFormat_ = "";
    private String scanSource_ = "";

    static {
        // Built before any accessor can run; the same object goes to f0_2.i along with the class.
        ScanBatchMessage defaultInstance = new ScanBatchMessage();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.i(ScanBatchMessage.class, defaultInstance);
    }

    public static ScanBatchMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanBatchMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object l(final f0_2 protoBase, final int methodToInvoke) {
        // Shifts the one-based request down: 1 gives the constant byte 1, 3 gives the O0_2
        // descriptor, and 4, 5 and 6 are handled by the switch. Request 2 and anything outside 1
        // to 6 return null.
        final int n = methodToInvoke - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            final Object[] dynamicMethod = {"", "", "", "", "", "", "", ""};
            final ScanBatchMessage defaultInstance = ScanBatchMessage.DEFAULT_INSTANCE;
            return new O0_2(defaultInstance, "", dynamicMethod);
        }
        // Each case returns, so their order does not matter: 6 yields the default, 5 a
        // ProtoMethodTag(7) and 4 a fresh message.
        switch (n) {
            case 5: {
                return ScanBatchMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMethodTag(7);
            }
            case 3: {
                return new ScanBatchMessage();
            }
            default: {
                return null;
            }
        }
    }

    public final ScanHeader getFooter() {
        final ScanHeader footer_ = this.footer_;
        // An unset footer falls back to ScanHeader.getDefaultInstance() rather than the null
        // field; getHeader below does the same.
        if (footer_ == null) {
            return ScanHeader.getDefaultInstance();
        }
        return footer_;
    }

    public final ScanHeader getHeader() {
        final ScanHeader header_ = this.header_;
        if (header_ == null) {
            return ScanHeader.getDefaultInstance();
        }
        return header_;
    }

    public final String getScanCode() {
        return scanCode_;
    }

    public final String getScanType() {
        return scanType_;
    }

    public final String getScanFormat() {
        return scanFormat_;
    }

    public final String getScanSource() {
        return scanSource_;
    }

    public final String getScanId() {
        return scanId_;
    }
}
