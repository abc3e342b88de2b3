/*
 * Serves two roles. The kind field selects one of four GraphQL operation texts. Static helpers
 * forward info and error messages to the shared Logging dispatcher. Every public error overload
 * funnels into one private method, which passes null for whichever of throwable or extra data the
 * caller left out.
 */
package app.invoke;

import java.util.Map;

import logregistry.Logging;

/**
 * Shared companion of the createBatch (5), removeDropTrailer (6), shipBoxes (7) and getOrders (8)
 * operations: kind picks the document text. Its static log calls go to the app's log dispatcher.
 */
public final class Tuple {
    public final int kind;

    public Tuple(int kind, int unused) {
        this.kind = kind;
    }

    public final String document() {
        // Kinds 5, 6 and 7 match exactly. Every other value, not only 8, returns the getOrders
        // query.
        switch (this.kind) {
            case 5:
                return "mutation createBatch($input: ScaCreateBatchInput!) { scaBatch { __typename createBatch(createBatchInput: $input) { __typename batch { __typename id name } } } }";
            case 6:
                return "mutation removeDropTrailer($input: ScaRemoveJalroMex!) { scaDropTrailer { __typename removeDropTrailer(removeJalroMex: $input) { __typename dropTrailerId } } }";
            case 7:
                return "mutation shipBoxes($input: ScaShipBoxesInput!) { scaBox { __typename shipBoxes(shipBoxesInput: $input) { __typename shippedBoxes { __typename id } } } }";
            default:
                return "query getOrders($input: GetOrdersInput!) { orderManagement { __typename orderList(input: $input) { __typename orderType totalCount orders { __typename warehouseId poNumber storePrefix rpId isDeliveryMethodLargeParcel originalShippingDate orderDate estimatedShipDate carrier { __typename id name } customer { __typename id name address { __typename address1 address2 city state postalCode countryCode } } status { __typename id name } deliveryMethod isBrexitEligible rfpDate isWDN partNumbers totalValue shipToAddress { __typename name address { __typename address1 address2 city state postalCode countryCode } } } } } }";
        }
    }

    /**
     * Returns the same text as document().
     */
    public final String asString() {
        return document();
    }

    /**
     * Info messages carry no throwable and no extra data; both slots are sent as null.
     */
    public static void logInfo(String tag, String message) {
        Logging.dispatcher.i(tag, message, null, null);
    }

    /**
     * A shorter name for logInfo with identical behaviour.
     */
    public static void i(String tag, String message) {
        logInfo(tag, message);
    }

    /**
     * The error goes out with neither a throwable nor extra data.
     */
    public static void logError(String tag, String message) {
        logError(tag, message, null, null);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable, null);
    }

    /**
     * The map is handed straight to the dispatcher, with no copy made here.
     */
    public static void logError(String tag, String message, Map<String, String> extraData) {
        logError(tag, message, null, extraData);
    }

    /**
     * All error paths arrive here, so a change to how errors reach the dispatcher needs to be made
     * in this one method only.
     */
    private static void logError(String tag, String message, Throwable throwable, Map<String, String> extraData) {
        Logging.dispatcher.error(tag, message, throwable, extraData);
    }
}
