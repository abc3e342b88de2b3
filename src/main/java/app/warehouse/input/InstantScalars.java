/*
 * Shared static scalar objects: an InstantAdapter and a CustomScalarType naming GraphQL type
 * Instant with kotlinx.datetime.Instant.
 */
package app.warehouse.input;

import instant.InstantAdapter;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class InstantScalars {

    public static final InstantAdapter instantAdapter = new InstantAdapter(8, 0);
    /**
     * Alias of instantAdapter, the same object.
     */
    public static final InstantAdapter INSTANCE = instantAdapter;
    public static final CustomScalarType instantType = new CustomScalarType("Instant", "kotlinx.datetime.Instant");
}
