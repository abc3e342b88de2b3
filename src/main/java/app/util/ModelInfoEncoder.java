/*
 * Singleton encoder for model metadata. The static block creates INSTANCE and builds a nine-field
 * descriptor chain through HashUtil, and encode type-checks the value and casts the context
 * argument.
 */
package app.util;

import checks.CastChecks;
import encoding.EncoderContext;
import encoding.FieldNames;
import encoding.ValueEncoder;
import helpers.HashUtil;

public final class ModelInfoEncoder implements ValueEncoder {
    public static final ModelInfoEncoder INSTANCE;

    static {
        INSTANCE = new ModelInfoEncoder();
        // Numbering runs from the innermost call outward: name is 1, version 2, and so on up to
        // isManifestModel 9, which lastField adds. Every field uses the default int encoding kind.
        HashUtil.lastField(9, IntEncodingKind.DEFAULT, HashUtil.chainField(8, IntEncodingKind.DEFAULT, HashUtil.chainField(7, IntEncodingKind.DEFAULT, HashUtil.chainField(6, IntEncodingKind.DEFAULT, HashUtil.chainField(5, IntEncodingKind.DEFAULT, HashUtil.chainField(4, IntEncodingKind.DEFAULT, HashUtil.chainField(3, IntEncodingKind.DEFAULT, HashUtil.chainField(2, IntEncodingKind.DEFAULT, HashUtil.chainField(1, IntEncodingKind.DEFAULT, FieldNames.of("name"), "version"), "source"), "uri"), "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    @Override
    public final void encode(final Object o, final Object o1) {
        CastChecks.checkCast(o);
        final EncoderContext context = (EncoderContext)o1;
        throw null;
    }
}
