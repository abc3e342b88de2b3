package app.query.adapters;

import app.compose.text.ComposeUtils;
import app.query.types.GetOrdersInput;
import app.query.types.NumberType;

import com.google.protobuf.k_2;

import graphql.Adapter;
import graphql.Adapters;
import graphql.Carrier;
import graphql.CustomScalarAdapters;
import graphql.OptionalValue;
import graphql.PresentValue;

import json.JsonReader;
import json.JsonWriter;

/**
 * Writes GetOrdersInput field by field. supplierId, orderStatus, limit and dateTimeInterval are
 * always written. Every other field is written only when its OptionalValue is present, so an
 * absent field leaves no key.
 */
public final class OrderFilterAdapter implements Adapter {
    public static final OrderFilterAdapter instance = new OrderFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", jsonReader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        GetOrdersInput getOrdersInput = (GetOrdersInput) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", getOrdersInput);
        jsonWriter.name("supplierId");
        // This single NumberType lookup serves every numeric field below: ids, status, limit and
        // page number.
        Carrier carrier = NumberType.type;
        customScalarAdapters.adapterFor(carrier).toJson(jsonWriter, customScalarAdapters, getOrdersInput.supplierId);
        OptionalValue optionalValue = getOrdersInput.warehouseIds;
        if (optionalValue instanceof PresentValue) {
            jsonWriter.name("warehouseIds");
            // Both the list and each element in it may be null.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.adapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue);
        }
        jsonWriter.name("orderStatus");
        // Here neither the list nor its elements are wrapped in nullable.
        Adapters.list(customScalarAdapters.adapterFor(carrier)).toJson(jsonWriter, customScalarAdapters, getOrdersInput.orderStatus);
        jsonWriter.name("limit");
        customScalarAdapters.adapterFor(carrier).toJson(jsonWriter, customScalarAdapters, getOrdersInput.limit);
        jsonWriter.name("dateTimeInterval");
        // This one instance serves dateTimeInterval, mustShipByDateInterval and rfpDateInterval.
        DateRangeFilterAdapter dateRangeFilterAdapter = DateRangeFilterAdapter.instance;
        Adapters.obj(dateRangeFilterAdapter).toJson(jsonWriter, customScalarAdapters, getOrdersInput.dateTimeInterval);
        OptionalValue optionalValue2 = getOrdersInput.pageNum;
        if (optionalValue2 instanceof PresentValue) {
            jsonWriter.name("pageNum");
            Adapters.present(Adapters.nullable(customScalarAdapters.adapterFor(carrier))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue2);
        }
        OptionalValue optionalValue3 = getOrdersInput.sorted;
        if (optionalValue3 instanceof PresentValue) {
            jsonWriter.name("sorted");
            Adapters.present(Adapters.nullable(Adapters.obj(UnsupportedValueAdapter.instance))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue3);
        }
        OptionalValue optionalValue4 = getOrdersInput.orderType;
        if (optionalValue4 instanceof PresentValue) {
            jsonWriter.name("orderType");
            // orderType goes through EnumTypeAdapter, which writes the enum's raw string.
            Adapters.present(Adapters.nullable(EnumTypeAdapter.instance)).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue4);
        }
        OptionalValue optionalValue5 = getOrdersInput.keywords;
        if (optionalValue5 instanceof PresentValue) {
            jsonWriter.name("keywords");
            // The keywords list may be null, but its elements are not wrapped in nullable.
            // destinationCountries below follows the same shape.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.keywordAdapter))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue5);
        }
        OptionalValue optionalValue6 = getOrdersInput.carrierIds;
        if (optionalValue6 instanceof PresentValue) {
            jsonWriter.name("carrierIds");
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.adapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue6);
        }
        OptionalValue optionalValue7 = getOrdersInput.mustShipByDateInterval;
        if (optionalValue7 instanceof PresentValue) {
            jsonWriter.name("mustShipByDateInterval");
            Adapters.present(Adapters.nullable(Adapters.obj(dateRangeFilterAdapter))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue7);
        }
        OptionalValue optionalValue8 = getOrdersInput.deliveryMethods;
        if (optionalValue8 instanceof PresentValue) {
            jsonWriter.name("deliveryMethods");
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.adapterFor(carrier))))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue8);
        }
        OptionalValue optionalValue9 = getOrdersInput.destinationCountries;
        if (optionalValue9 instanceof PresentValue) {
            jsonWriter.name("destinationCountries");
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.countryAdapter))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue9);
        }
        OptionalValue optionalValue10 = getOrdersInput.rfpDateInterval;
        if (optionalValue10 instanceof PresentValue) {
            jsonWriter.name("rfpDateInterval");
            Adapters.present(Adapters.nullable(Adapters.obj(dateRangeFilterAdapter))).toJson(jsonWriter, customScalarAdapters, (PresentValue) optionalValue10);
        }
    }
}
