/*
 * Apollo adapter that parses the suppliersById response into ScanSupplierData by hand, walking the
 * JSON reader field by field. fromJson reads the scaSupplier object and hands its findSupplierById
 * object to readResult, which reads each element of the suppliers array through readSupplier.
 * Unknown fields are skipped at every level, so extra fields in the response do not break parsing.
 * Writing is refused with UnsupportedOperationException.
 */
package responseadapter;

import app.supplier.FindSupplierById;
import app.supplier.ScaSupplier;
import app.supplier.ScaSupplierData;
import app.supplier.Supplier;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads suppliersById's data: scaSupplier { __typename findSupplierById { __typename suppliers
 * { __typename id name shortName } } }. Responses are never written.
 */
public final class SuppliersByIdDataAdapter implements Adapter<ScaSupplierData> {
    public static final SuppliersByIdDataAdapter INSTANCE = new SuppliersByIdDataAdapter();

    @Override
    public ScaSupplierData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null when the response has no scaSupplier field, giving ScanSupplierData with a
        // null scaSupplier.
        ScaSupplier scaSupplier = null;
        while (reader.hasNext()) {
            if (reader.nextName().equals("scaSupplier")) {
                reader.beginObject();
                String typename = null;
                FindSupplierById result = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("__typename")) {
                        typename = reader.nextString();
                    } else if (name.equals("findSupplierById")) {
                        result = readResult(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Built even when findSupplierById was absent, in which case its result is null.
                scaSupplier = new ScaSupplier(typename, result);
            } else {
                reader.skipValue();
            }
        }
        return new ScaSupplierData(scaSupplier);
    }

    private static FindSupplierById readResult(JsonReader reader) throws IOException {
        reader.beginObject();
        String typename = null;
        // Starts empty, so a missing suppliers field yields an empty list rather than null, while
        // typename can stay null.
        ArrayList<Supplier> suppliers = new ArrayList<>();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("__typename")) {
                typename = reader.nextString();
            } else if (name.equals("suppliers")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    suppliers.add(readSupplier(reader));
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FindSupplierById(typename, suppliers);
    }

    private static Supplier readSupplier(JsonReader reader) throws IOException {
        reader.beginObject();
        String[] fields = new String[4];
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Maps a field name to its slot in fields: __typename 0, id 1, name 2, shortName 3,
            // anything else -1.
            int index = name.equals("__typename") ? 0 : name.equals("id") ? 1 : name.equals("name") ? 2 : name.equals("shortName") ? 3 : -1;
            // Unknown names and JSON nulls are skipped, leaving that slot null; for example
            // shortName: null gives a Supplier whose fourth argument is null.
            if (index < 0 || reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
            } else {
                fields[index] = reader.nextString();
            }
        }
        reader.endObject();
        return new Supplier(fields[0], fields[1], fields[2], fields[3]);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ScaSupplierData value) {
        throw new UnsupportedOperationException("suppliersById data is only read");
    }
}
