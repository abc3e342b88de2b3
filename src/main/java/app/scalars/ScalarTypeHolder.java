package app.scalars;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * A holder of one custom scalar type of the batches schema.
 */
public interface ScalarTypeHolder {
    CustomScalarType getType();
}
