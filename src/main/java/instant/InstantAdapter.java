/*
 * Hands out the instant scalar type kept statically in InstantScalars through the ScalarTypeHolder
 * interface. getType, type and asType all return that same field, and the constructor keeps only
 * its first argument, as kind.
 */
package instant;

import app.scalars.ScalarTypeHolder;
import app.warehouse.input.InstantScalars;
import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Companion of the InstantScalars holder; every accessor gives its scalar type.
 */
public final class InstantAdapter implements ScalarTypeHolder {
    public final int kind;

    public InstantAdapter(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public final CustomScalarType getType() {
        return InstantScalars.instantType;
    }

    public final CustomScalarType type() {
        return getType();
    }

    public final CustomScalarType asType() {
        return getType();
    }
}
