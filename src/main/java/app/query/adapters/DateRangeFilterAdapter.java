/*
 * Writes a DateRangeInput as the fields of a GraphQL input object for Apollo, emitting dateFrom
 * and dateTo only when each Optional is Present. It writes no braces itself; OrderFilterAdapter
 * wraps it in ObjectAdapter, which opens and closes the object. Reading always throws, so the
 * adapter serves input positions only.
 */
package app.query.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.orders.input.DateRangeInput;
import app.query.types.DateTimeType;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class DateRangeFilterAdapter implements Adapter {
    /**
     * The class has no fields, so one shared instance serves dateTimeInterval,
     * mustShipByDateInterval and rfpDateInterval in OrderFilterAdapter.
     */
    public static final DateRangeFilterAdapter instance = new DateRangeFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so an argument of another type fails with
        // ClassCastException first.
        DateRangeInput dateRangeFilters = (DateRangeInput) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dateRangeFilters);
        Optional optionalValue = dateRangeFilters.dateFrom;
        // An Absent value leaves the key out entirely, while Present(null) writes dateFrom: null
        // through NullableAdapter.
        if (optionalValue instanceof Optional.Present) {
            jsonWriter.name("dateFrom");
            // The DateTime scalar adapter is looked up in customScalarAdapters on each call, so
            // the registered mapping decides the JSON form.
            new PresentAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeType.Companion.getType()))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue);
        }
        Optional optionalValue2 = dateRangeFilters.dateTo;
        if (optionalValue2 instanceof Optional.Present) {
            jsonWriter.name("dateTo");
            new PresentAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTimeType.Companion.getType()))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue2);
        }
    }
}
