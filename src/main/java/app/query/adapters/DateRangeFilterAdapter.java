package app.query.adapters;

import app.compose.text.ComposeUtils;
import app.query.types.DateRangeFilters;
import app.query.types.DateTimeType;

import com.google.protobuf.k_2;

import graphql.Adapter;
import graphql.Adapters;
import graphql.CustomScalarAdapters;
import graphql.OptionalValue;
import graphql.PresentValue;

import json.JsonReader;
import json.JsonWriter;

/**
 * toJson writes only the field entries. OrderFilterAdapter wraps this adapter in Adapters.obj,
 * which supplies the enclosing object.
 */
public final class DateRangeFilterAdapter implements Adapter {
    public static final DateRangeFilterAdapter instance = new DateRangeFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", jsonReader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // Any other type fails this cast before the checks below. A null passes the cast and then
        // fails the value check.
        DateRangeFilters dateRangeFilters = (DateRangeFilters) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dateRangeFilters);
        OptionalValue optionalValue = dateRangeFilters.dateFrom;
        // An absent value leaves the key out entirely. A present null still writes the key,
        // through the nullable adapter.
        if (optionalValue instanceof PresentValue) {
            jsonWriter.name("dateFrom");
            Adapters.present(Adapters.nullable(customScalarAdapters.adapterFor(DateTimeType.Companion.getType()))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue);
        }
        OptionalValue optionalValue2 = dateRangeFilters.dateTo;
        if (optionalValue2 instanceof PresentValue) {
            jsonWriter.name("dateTo");
            Adapters.present(Adapters.nullable(customScalarAdapters.adapterFor(DateTimeType.Companion.getType()))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue2);
        }
    }
}
