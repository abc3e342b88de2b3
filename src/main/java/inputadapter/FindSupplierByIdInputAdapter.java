/*
 * Serialises a FindSupplierByIdInput for an Apollo request by writing its integer ids as a JSON
 * array of strings under supplierIds. Reading the input back throws instead.
 */
package inputadapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import inputs.FindSupplierByIdInput;

import java.io.IOException;

/**
 * Writes FindSupplierByIdInput as { supplierIds: [ID!]! } (ids as strings). Inputs are never read.
 */
public final class FindSupplierByIdInputAdapter implements Adapter<FindSupplierByIdInput> {
    /**
     * One shared instance, since the adapter keeps no state.
     */
    public static final FindSupplierByIdInputAdapter INSTANCE = new FindSupplierByIdInputAdapter();

    @Override
    public FindSupplierByIdInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FindSupplierByIdInput value) throws IOException {
        writer.name("supplierIds").beginArray();
        // Each Integer becomes its decimal text, so 42 is written as "42", and an empty list gives
        // [].
        for (Integer id : value.value) {
            writer.value(String.valueOf(id));
        }
        writer.endArray();
    }
}
