/*
 * Writes a GetOrdersInput as the fields of a GraphQL input object for Apollo, in a fixed order.
 * supplierId, orderStatus, limit and dateTimeInterval are always written, and every other field is
 * written only when its Optional is Present. Numeric values go through the scalar adapter
 * registered for NumberType. Date intervals delegate to DateRangeFilterAdapter, orderType to
 * EnumTypeAdapter and sorted to UnsupportedValueAdapter. fromJson always throws, so the adapter is
 * for input only.
 */
package app.query.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.orders.input.GetOrdersInput;
import app.query.types.NumberType;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class OrderFilterAdapter implements Adapter {
    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final OrderFilterAdapter instance = new OrderFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast precedes the null checks, so an argument of the wrong type fails with
        // ClassCastException before them.
        GetOrdersInput getOrdersInput = (GetOrdersInput) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", getOrdersInput);
        jsonWriter.name("supplierId");
        // The NumberType scalar is resolved from customScalarAdapters at each use, so the mapping
        // registered for it sets the JSON form of every id, status and count below.
        CustomScalarType carrier = NumberType.type;
        // This field is required: it is written unconditionally and without NullableAdapter, so a
        // null supplierId goes straight to the scalar adapter.
        customScalarAdapters.responseAdapterFor(carrier).toJson(jsonWriter, customScalarAdapters, getOrdersInput.supplierId);
        Optional optionalValue = getOrdersInput.warehouseIds;
        // Absent omits the key; Present(null) writes warehouseIds: null; Present(list) writes an
        // array whose entries may each be null.
        if (optionalValue instanceof Optional.Present) {
            jsonWriter.name("warehouseIds");
            new PresentAdapter(new NullableAdapter(new ListAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue);
        }
        jsonWriter.name("orderStatus");
        // orderStatus is a non-null list of non-null values and is always written, so an empty
        // list appears as [].
        new ListAdapter(customScalarAdapters.responseAdapterFor(carrier)).toJson(jsonWriter, customScalarAdapters, getOrdersInput.orderStatus);
        jsonWriter.name("limit");
        customScalarAdapters.responseAdapterFor(carrier).toJson(jsonWriter, customScalarAdapters, getOrdersInput.limit);
        jsonWriter.name("dateTimeInterval");
        DateRangeFilterAdapter dateRangeFilterAdapter = DateRangeFilterAdapter.instance;
        // ObjectAdapter wraps DateRangeFilterAdapter's fields in a JSON object, and buffered=false
        // makes it write straight to jsonWriter.
        new ObjectAdapter(dateRangeFilterAdapter, false).toJson(jsonWriter, customScalarAdapters, getOrdersInput.dateTimeInterval);
        Optional optionalValue2 = getOrdersInput.pageNum;
        if (optionalValue2 instanceof Optional.Present) {
            jsonWriter.name("pageNum");
            new PresentAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(carrier))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue2);
        }
        Optional optionalValue3 = getOrdersInput.sorted;
        if (optionalValue3 instanceof Optional.Present) {
            jsonWriter.name("sorted");
            // UnsupportedValueAdapter throws for any non-null value, so only Present(null)
            // completes here, writing sorted: null through NullableAdapter.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(UnsupportedValueAdapter.instance, false))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue3);
        }
        Optional optionalValue4 = getOrdersInput.orderType;
        if (optionalValue4 instanceof Optional.Present) {
            jsonWriter.name("orderType");
            // EnumTypeAdapter writes the OrderType's rawValue string.
            new PresentAdapter(new NullableAdapter(EnumTypeAdapter.instance)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue4);
        }
        Optional optionalValue5 = getOrdersInput.keywords;
        if (optionalValue5 instanceof Optional.Present) {
            jsonWriter.name("keywords");
            // keywords is a nullable list of nullable strings, the same shape used for
            // destinationCountries below.
            new PresentAdapter(new NullableAdapter(new ListAdapter(Adapters.NullableStringAdapter))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue5);
        }
        Optional optionalValue6 = getOrdersInput.carrierIds;
        if (optionalValue6 instanceof Optional.Present) {
            jsonWriter.name("carrierIds");
            new PresentAdapter(new NullableAdapter(new ListAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue6);
        }
        Optional optionalValue7 = getOrdersInput.mustShipByDateInterval;
        if (optionalValue7 instanceof Optional.Present) {
            jsonWriter.name("mustShipByDateInterval");
            // This uses the same optional, nullable date-range shape as rfpDateInterval below,
            // unlike the required dateTimeInterval above.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(dateRangeFilterAdapter, false))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue7);
        }
        Optional optionalValue8 = getOrdersInput.deliveryMethods;
        if (optionalValue8 instanceof Optional.Present) {
            jsonWriter.name("deliveryMethods");
            // deliveryMethods, like carrierIds, is a nullable list of nullable NumberType values.
            new PresentAdapter(new NullableAdapter(new ListAdapter(new NullableAdapter(customScalarAdapters.responseAdapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue8);
        }
        Optional optionalValue9 = getOrdersInput.destinationCountries;
        if (optionalValue9 instanceof Optional.Present) {
            jsonWriter.name("destinationCountries");
            new PresentAdapter(new NullableAdapter(new ListAdapter(Adapters.NullableStringAdapter))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue9);
        }
        Optional optionalValue10 = getOrdersInput.rfpDateInterval;
        if (optionalValue10 instanceof Optional.Present) {
            jsonWriter.name("rfpDateInterval");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(dateRangeFilterAdapter, false))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalValue10);
        }
    }
}
