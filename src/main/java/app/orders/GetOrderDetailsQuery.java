/*
 * Describes the getOrderDetails operation to Apollo: its name, its document text, how to write the
 * one $input variable and which adapter reads the response. The OrderFilters given at construction
 * are written under the key input, matching the SupplierPoInput! variable that the document
 * declares.
 */
package app.orders;

import app.orders.graphql.OrderManagementAdapter;
import app.orders.input.OrderFilters;
import app.query.adapters.SupplierFilterAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Asks for the shipment details of a supplier's purchase orders. The document selects what
 * ShipmentDetailsAdapter and the adapters around it read.
 */
public final class GetOrderDetailsQuery implements Query<GetOrderDetailsData> {
    public final OrderFilters input;

    public GetOrderDetailsQuery(OrderFilters input) {
        this.input = input;
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The key must equal the variable name in the document; the false argument turns
        // ObjectAdapter's buffering off.
        writer.name("input");
        new ObjectAdapter(SupplierFilterAdapter.instance, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "getOrderDetails";
    }

    @Override
    public final Adapter adapter() {
        // A new wrapper is built on each call around the shared OrderManagementAdapter instance.
        return new ObjectAdapter(OrderManagementAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "4538fab0dc36e97f30abe55d2035a5b0076842327776f308516d092ad91dd2ac";
    }

    @Override
    public final String document() {
        // The fields selected here are the ones the response adapters must read, so a change to
        // either side needs the same change on the other.
        return "query getOrderDetails($input: SupplierPoInput!) { orderManagement { __typename orderDetails(input: $input) { __typename orderDetailsData { __typename rpId storePrefix poNumber warehouse { __typename id parentId labelCountType name address { __typename address1 address2 address3 city state postalCode countryCode } } isDeliveryMethodLargeParcel originalShippingDate rfpDate actualShipDate totalParcelCount hasShipClassChangedForMediumParcel totalPrice isShipped isRegistered isPalletizationViewEnabled isPalletized palletCount palletWeight isBackordered numberOfLabels isReplacementPartUnconfirmed } } } }";
    }

    @Override
    public final CompiledField rootField() {
        // The top-level field, named data and typed Query, built with no arguments or selections
        // added.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
