package app.orders.graphql;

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

/**
 * Reads and writes an Order. Carrier, customer, status and shipToAddress go through their own
 * adapters.
 */
public final class OrderAdapter implements B2.a_2 {
    public static final OrderAdapter INSTANCE = new OrderAdapter();
    /**
     * Case numbers 0 to 18 in a() are positions in this list, so the list and the switch must stay
     * in step.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "warehouseId", "poNumber", "storePrefix", "rpId", "isDeliveryMethodLargeParcel", "originalShippingDate", "orderDate", "estimatedShipDate", "carrier", "customer", "status", "deliveryMethod", "isBrexitEligible", "rfpDate", "isWDN", "partNumbers", "totalValue", "shipToAddress"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        Integer warehouseId = null;
        Integer poNumber = null;
        String storePrefix = null;
        Integer rpId = null;
        Boolean isDeliveryMethodLargeParcel = null;
        G9.p_2 originalShippingDate = null;
        G9.p_2 orderDate = null;
        G9.p_2 estimatedShipDate = null;
        Carrier carrier = null;
        Customer customer = null;
        Status2 status = null;
        DeliveryMethod deliveryMethod = null;
        Boolean isBrexitEligible = null;
        G9.p_2 rfpDate = null;
        Boolean isWDN = null;
        List partNumbers = null;
        String totalValue = null;
        ShipToAddress shipToAddress = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    // warehouseId and poNumber use the IntScalar adapter directly, unlike rpId,
                    // and are unboxed when the Order is built.
                    warehouseId = (Integer) customScalarAdapters.e(IntScalar.type).a(reader, customScalarAdapters);
                    break;
                case 2:
                    poNumber = (Integer) customScalarAdapters.e(IntScalar.type).a(reader, customScalarAdapters);
                    break;
                case 3:
                    storePrefix = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 4:
                    rpId = (Integer) B2.c_2.b(customScalarAdapters.e(IntScalar.type)).a(reader, customScalarAdapters);
                    break;
                case 5:
                    isDeliveryMethodLargeParcel = (Boolean) B2.c_2.f.a(reader, customScalarAdapters);
                    break;
                case 6:
                    originalShippingDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).a(reader, customScalarAdapters);
                    break;
                case 7:
                    orderDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).a(reader, customScalarAdapters);
                    break;
                case 8:
                    estimatedShipDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).a(reader, customScalarAdapters);
                    break;
                case 9:
                    carrier = (Carrier) B2.c_2.b(B2.c_2.c(CarrierAdapter.INSTANCE)).a(reader, customScalarAdapters);
                    break;
                case 10:
                    customer = (Customer) B2.c_2.b(B2.c_2.c(CustomerAdapter.INSTANCE)).a(reader, customScalarAdapters);
                    break;
                case 11:
                    status = (Status2) B2.c_2.b(B2.c_2.c(Status2Adapter.INSTANCE)).a(reader, customScalarAdapters);
                    break;
                case 12:
                    // The raw string is read from the reader directly rather than through a scalar
                    // adapter. It is then compared with each constant's rawValue.
                    String rawValue = reader.r();
                    ComposeUtils.checkNotNull(rawValue);
                    // Values the client does not know map to UNKNOWN__
                    DeliveryMethod[] values = DeliveryMethod.values();
                    int length = values.length;
                    int i = 0;
                    // The first match wins. deliveryMethod is reset to null when the loop runs
                    // out. Without the reset, an unknown string would keep the last constant
                    // compared, values[length - 1], instead of becoming UNKNOWN__.
                    while (true) {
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
                    if (deliveryMethod == null) {
                        deliveryMethod = DeliveryMethod.UNKNOWN__;
                    }
                    break;
                case 13:
                    isBrexitEligible = (Boolean) B2.c_2.l.a(reader, customScalarAdapters);
                    break;
                case 14:
                    rfpDate = (G9.p_2) B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).a(reader, customScalarAdapters);
                    break;
                case 15:
                    isWDN = (Boolean) B2.c_2.l.a(reader, customScalarAdapters);
                    break;
                case 16:
                    partNumbers = (List) B2.c_2.b(B2.c_2.a(B2.c_2.i)).a(reader, customScalarAdapters);
                    break;
                case 17:
                    totalValue = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 18:
                    shipToAddress = (ShipToAddress) B2.c_2.b(B2.c_2.c(ShipToAddressAdapter.INSTANCE)).a(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 18 ends reading. A repeated field keeps its last value.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(warehouseId);
                    // warehouseId, poNumber and isDeliveryMethodLargeParcel become primitives in
                    // Order, so they must be present. Unboxing a null here would throw
                    // NullPointerException.
                    int warehouseIdValue = warehouseId.intValue();
                    ComposeUtils.checkNotNull(poNumber);
                    int poNumberValue = poNumber.intValue();
                    ComposeUtils.checkNotNull(storePrefix);
                    ComposeUtils.checkNotNull(isDeliveryMethodLargeParcel);
                    boolean largeParcelValue = isDeliveryMethodLargeParcel.booleanValue();
                    // When field 12 was read, deliveryMethod is never null, since unmatched
                    // strings become UNKNOWN__. It is null only if the field never appeared.
                    ComposeUtils.checkNotNull(deliveryMethod);
                    return new Order(typename, warehouseIdValue, poNumberValue, storePrefix, rpId, largeParcelValue, originalShippingDate, orderDate, estimatedShipDate, carrier, customer, status, deliveryMethod, isBrexitEligible, rfpDate, isWDN, partNumbers, totalValue, shipToAddress);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Order order = (Order) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", order);
        // Fields are written in RESPONSE_NAMES order.
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, order.typename);
        writer.e0("warehouseId");
        customScalarAdapters.e(IntScalar.type).b(writer, customScalarAdapters, order.warehouseId);
        writer.e0("poNumber");
        customScalarAdapters.e(IntScalar.type).b(writer, customScalarAdapters, order.poNumber);
        writer.e0("storePrefix");
        B2.c_2.a.b(writer, customScalarAdapters, order.storePrefix);
        writer.e0("rpId");
        B2.c_2.b(customScalarAdapters.e(IntScalar.type)).b(writer, customScalarAdapters, order.rpId);
        writer.e0("isDeliveryMethodLargeParcel");
        B2.c_2.f.b(writer, customScalarAdapters, order.isDeliveryMethodLargeParcel);
        writer.e0("originalShippingDate");
        B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).b(writer, customScalarAdapters, order.originalShippingDate);
        writer.e0("orderDate");
        B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).b(writer, customScalarAdapters, order.orderDate);
        writer.e0("estimatedShipDate");
        B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).b(writer, customScalarAdapters, order.estimatedShipDate);
        writer.e0("carrier");
        B2.c_2.b(B2.c_2.c(CarrierAdapter.INSTANCE)).b(writer, customScalarAdapters, order.carrier);
        writer.e0("customer");
        B2.c_2.b(B2.c_2.c(CustomerAdapter.INSTANCE)).b(writer, customScalarAdapters, order.customer);
        writer.e0("status");
        B2.c_2.b(B2.c_2.c(Status2Adapter.INSTANCE)).b(writer, customScalarAdapters, order.status);
        writer.e0("deliveryMethod");
        DeliveryMethod deliveryMethod = order.deliveryMethod;
        ComposeUtils.checkNotNullParameter("value", deliveryMethod);
        // Writes the constant's rawValue, the same string matched when reading, so a known value
        // reads back as the same constant.
        writer.K(deliveryMethod.rawValue);
        writer.e0("isBrexitEligible");
        B2.c_2.l.b(writer, customScalarAdapters, order.isBrexitEligible);
        writer.e0("rfpDate");
        B2.c_2.b(customScalarAdapters.e(DateScalar.Companion.getType())).b(writer, customScalarAdapters, order.rfpDate);
        writer.e0("isWDN");
        B2.c_2.l.b(writer, customScalarAdapters, order.isWDN);
        writer.e0("partNumbers");
        B2.c_2.b(B2.c_2.a(B2.c_2.i)).b(writer, customScalarAdapters, order.partNumbers);
        writer.e0("totalValue");
        B2.c_2.i.b(writer, customScalarAdapters, order.totalValue);
        writer.e0("shipToAddress");
        B2.c_2.b(B2.c_2.c(ShipToAddressAdapter.INSTANCE)).b(writer, customScalarAdapters, order.shipToAddress);
    }
}
