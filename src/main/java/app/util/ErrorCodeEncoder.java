/*
 * Singleton encoder for an error-code record. The static block creates INSTANCE and builds a
 * four-field descriptor chain through HashUtil, and encode checks the value's type before casting
 * its second argument to an EncoderContext.
 */
package app.util;

import checks.CastChecks;
import encoding.EncoderContext;
import encoding.FieldNames;
import encoding.ValueEncoder;
import helpers.HashUtil;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        // Fields are numbered from the innermost call outward: errorCode is 1 and detectorOptions,
        // closed by lastField, is 4.
        HashUtil.lastField(4, IntEncodingKind.DEFAULT, HashUtil.chainField(3, IntEncodingKind.DEFAULT, HashUtil.chainField(2, IntEncodingKind.DEFAULT, HashUtil.chainField(1, IntEncodingKind.DEFAULT, FieldNames.of("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(final Object o, final Object o1) {
        CastChecks.checkCast(o);
        final EncoderContext context = (EncoderContext)o1;
        throw null;
    }
}
