/*
 * Immutable supplier record with an int id and string name and shortName, serialized by
 * SupplierSerializer. The three-argument constructor is for direct use and rejects a null name or
 * shortName. The mask constructor is the one deserialize calls, and it accepts only input in which
 * all three elements were read.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.hash.HashUtil;

public final class Supplier {

    public static final SupplierCompanion Companion;
    public final int id;
    public final String name;
    public final String shortName;

    /**
     * seen carries one bit per decoded field: 1 for id, 2 for name, 4 for shortName. Example: seen
     * 5 means name never arrived; 5 & 7 is 5, not 7, so throwMissingFieldException reports the
     * missing field against the descriptor.
     */
    public Supplier(int seen, int id, String name, String shortName) {
        if ((seen & 7) == 7) {
            this.id = id;
            this.name = name;
            this.shortName = shortName;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 7, SupplierSerializer.descriptor);
        // throwMissingFieldException always throws; this line only ends the path for Java, which
        // cannot see that.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Supplier)) {
            return false;
        }
        Supplier supplier = (Supplier) obj;
        if (this.id != supplier.id || !ComposeUtils.areNullableEqual(this.name, supplier.name) || !ComposeUtils.areNullableEqual(this.shortName, supplier.shortName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id, folds in name and then shortName with factor 31, and uses the same three
        // fields that equals compares.
        return this.shortName.hashCode() + HashUtil.combineHash(this.name, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Supplier(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortName=");
        return ExceptionHelper.appendAndBuild(sb, this.shortName, ")");
    }

    public Supplier(int id, String name, String shortName) {
        ComposeUtils.checkParameterNotNull("name", name);
        ComposeUtils.checkParameterNotNull("shortName", shortName);
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    /** The serializer, the way Kotlin callers ask for it (Supplier.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<Supplier> serializer() {
        return (KSerializer<Supplier>) Companion.serializer();
    }

    static {
        Companion = new SupplierCompanion();
    }
}
