/*
 * Parses one order object into an Order and writes it back, covering nineteen fields. These are
 * plain strings and booleans, Int and Date scalars taken from customScalarAdapters, a
 * DeliveryMethod enum, a nullable list of part numbers, and four nested objects. The nested
 * objects are handed to CarrierAdapter, CustomerAdapter, Status2Adapter and ShipToAddressAdapter.
 * fromJson stores each field by its RESPONSE_NAMES index until the object has no more names, then
 * checks six required fields, unboxes the numeric and boolean ones and builds the Order. toJson
 * writes the nineteen names in the same order, and OrderListAdapter applies this adapter to each
 * element of its orders list.
 */
package app.orders.graphql;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import orders.Carrier;
import app.orders.Customer;
import app.orders.Order;
import app.orders.ShipToAddress;
import app.orders.Status2;
import type.DateScalar;
import type.DeliveryMethod;
import type.IntScalar;

public final class OrderAdapter implements Adapter {
    public static final OrderAdapter INSTANCE = new OrderAdapter();
    /**
     * Case numbers in fromJson follow the positions in this list. For example, "deliveryMethod" is
     * index 12, which is why the enum lookup sits in case 12; inserting a name in the middle would
     * shift every later index.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "warehouseId", "poNumber", "storePrefix", "rpId", "isDeliveryMethodLargeParcel", "originalShippingDate", "orderDate", "estimatedShipDate", "carrier", "customer", "status", "deliveryMethod", "isBrexitEligible", "rfpDate", "isWDN", "partNumbers", "totalValue", "shipToAddress"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Every field starts as null, including those later passed as int and boolean, so the
        // final checks can tell a missing required field from a present one.
        String typename = null;
        Integer warehouseId = null;
        Integer poNumber = null;
        String storePrefix = null;
        Integer rpId = null;
        Boolean isDeliveryMethodLargeParcel = null;
        Instant originalShippingDate = null;
        Instant orderDate = null;
        Instant estimatedShipDate = null;
        Carrier carrier = null;
        Customer customer = null;
        Status2 status = null;
        DeliveryMethod deliveryMethod = null;
        Boolean isBrexitEligible = null;
        Instant rfpDate = null;
        Boolean isWDN = null;
        List partNumbers = null;
        String totalValue = null;
        ShipToAddress shipToAddress = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // warehouseId and poNumber use the Int scalar adapter without NullableAdapter,
                    // so they are treated as non-null, unlike rpId in case 4.
                    warehouseId = (Integer) customScalarAdapters.responseAdapterFor(IntScalar.type).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    poNumber = (Integer) customScalarAdapters.responseAdapterFor(IntScalar.type).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    storePrefix = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    rpId = (Integer) new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // Using BooleanAdapter rather than NullableBooleanAdapter makes this flag
                    // non-null in the JSON, while isBrexitEligible and isWDN accept null.
                    isDeliveryMethodLargeParcel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // Dates are decoded into an Instant by the adapter registered for DateScalar's
                    // type. All four date fields follow this same nullable pattern.
                    originalShippingDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    orderDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    estimatedShipDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    // Nested objects are read by their own adapters once ObjectAdapter has entered
                    // them, and NullableAdapter maps a JSON null to a null field. customer and
                    // status follow the same shape.
                    carrier = (Carrier) new NullableAdapter(new ObjectAdapter(CarrierAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    customer = (Customer) new NullableAdapter(new ObjectAdapter(CustomerAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    status = (Status2) new NullableAdapter(new ObjectAdapter(Status2Adapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    // The enum is read as a raw string straight from the reader, not through an
                    // adapter. That string is then compared with each constant's rawValue in
                    // declaration order, and the first equal one is kept.
                    String rawValue = reader.nextString();
                    ComposeUtils.checkNotNull(rawValue);
                    // Values the client does not know map to UNKNOWN__
                    DeliveryMethod[] values = DeliveryMethod.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        // If the scan reaches the end of values without a match, deliveryMethod is
                        // reset to null, because the loop body last assigned values[length - 1] to
                        // it. For example, with three constants and no match, i reaches 3 and the
                        // field becomes null.
                        if (i >= length) {
                            deliveryMethod = null;
                            break;
                        }
                        deliveryMethod = values[i];
                        if (ComposeUtils.areEqual(deliveryMethod.rawValue, rawValue)) {
                            break;
                        }
                        i++;
                    }
                    // The fallback applies only after the whole array has been scanned; a matching
                    // constant is kept as found.
                    if (deliveryMethod == null) {
                        deliveryMethod = DeliveryMethod.UNKNOWN__;
                    }
                    break;
                case 13:
                    isBrexitEligible = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    rfpDate = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    isWDN = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    // Both the list and its entries may be null, so partNumbers can be null,
                    // empty, or hold null strings.
                    partNumbers = (List) new NullableAdapter(new ListAdapter(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    // totalValue is kept as text and is not converted to a number.
                    totalValue = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 18:
                    shipToAddress = (ShipToAddress) new NullableAdapter(new ObjectAdapter(ShipToAddressAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Six fields are required: typename, warehouseId, poNumber, storePrefix,
                    // isDeliveryMethodLargeParcel and deliveryMethod. The other thirteen may stay
                    // null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(warehouseId);
                    // warehouseId, poNumber and the large-parcel flag are unboxed because Order
                    // takes them as primitives. Each is checked first, before intValue or
                    // booleanValue is called.
                    int warehouseIdValue = warehouseId.intValue();
                    ComposeUtils.checkNotNull(poNumber);
                    int poNumberValue = poNumber.intValue();
                    ComposeUtils.checkNotNull(storePrefix);
                    ComposeUtils.checkNotNull(isDeliveryMethodLargeParcel);
                    boolean largeParcelValue = isDeliveryMethodLargeParcel.booleanValue();
                    ComposeUtils.checkNotNull(deliveryMethod);
                    return new Order(typename, warehouseIdValue, poNumberValue, storePrefix, rpId, largeParcelValue, originalShippingDate, orderDate, estimatedShipDate, carrier, customer, status, deliveryMethod, isBrexitEligible, rfpDate, isWDN, partNumbers, totalValue, shipToAddress);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Order order = (Order) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", order);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, order.typename);
        writer.name("warehouseId");
        // Written without a null wrapper, matching how it was read, so an order is expected to
        // carry warehouseId and poNumber.
        customScalarAdapters.responseAdapterFor(IntScalar.type).toJson(writer, customScalarAdapters, order.warehouseId);
        writer.name("poNumber");
        customScalarAdapters.responseAdapterFor(IntScalar.type).toJson(writer, customScalarAdapters, order.poNumber);
        writer.name("storePrefix");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, order.storePrefix);
        writer.name("rpId");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(IntScalar.type)).toJson(writer, customScalarAdapters, order.rpId);
        writer.name("isDeliveryMethodLargeParcel");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, order.isDeliveryMethodLargeParcel);
        writer.name("originalShippingDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, order.originalShippingDate);
        writer.name("orderDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, order.orderDate);
        writer.name("estimatedShipDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, order.estimatedShipDate);
        writer.name("carrier");
        new NullableAdapter(new ObjectAdapter(CarrierAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, order.carrier);
        writer.name("customer");
        new NullableAdapter(new ObjectAdapter(CustomerAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, order.customer);
        writer.name("status");
        new NullableAdapter(new ObjectAdapter(Status2Adapter.INSTANCE, false)).toJson(writer, customScalarAdapters, order.status);
        writer.name("deliveryMethod");
        // The enum is written as its rawValue string. An order parsed as UNKNOWN__ is therefore
        // written with UNKNOWN__'s own rawValue, not the unrecognised string that was read.
        DeliveryMethod deliveryMethod = order.deliveryMethod;
        ComposeUtils.checkNotNullParameter("value", deliveryMethod);
        writer.value(deliveryMethod.rawValue);
        writer.name("isBrexitEligible");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, order.isBrexitEligible);
        writer.name("rfpDate");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateScalar.Companion.getType())).toJson(writer, customScalarAdapters, order.rfpDate);
        writer.name("isWDN");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, order.isWDN);
        writer.name("partNumbers");
        // A null list is written as JSON null. Otherwise each entry is written in order, with null
        // entries written as JSON null.
        new NullableAdapter(new ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, order.partNumbers);
        writer.name("totalValue");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, order.totalValue);
        writer.name("shipToAddress");
        new NullableAdapter(new ObjectAdapter(ShipToAddressAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, order.shipToAddress);
    }
}
