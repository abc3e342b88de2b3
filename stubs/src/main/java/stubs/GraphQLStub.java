// Stands in for the shop's three GraphQL servers the app's Apollo clients call: MONOLITH
// (https://partners.shop.example/graphql), GATEWAY (https://api.shop.example/v1/partners/graph) and WAREHOUSE
// (https://api.shop.example/v1/warehousecompanion/graph). One HTTP server on 127.0.0.1 serves the three paths with
// schema.graphqls; graphql-java parses and executes each operation, and its data fetchers read and change StubState.
// Apollo's automatic persisted queries: a hash without a document answers PersistedQueryNotFound, and a document
// sent with its hash is kept, so the hash alone works afterwards. A Bearer token the OAuth stand-in did not issue,
// or that has expired, gets 401 (so the app refreshes it); requests without Authorization are served.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.StubState.Batch;
import stubs.StubState.Box;

final class GraphQLStub {
    static final List<String> PATHS = List.of("/graphql", "/v1/partners/graph", "/v1/warehousecompanion/graph");
    private static final Pattern SUPPLIER_COOKIE = Pattern.compile("supplierID=([^;\\s]+)");
    private static final String[] ORDER_STATUS = {"NEW", "PROCESSING", "IN_TRANSIT", "IN_TRANSIT_SU", "CANCELLATION_REQUESTED",
        "CANCELLED", "PENDING_RETURN", "RETURNED", "REPLACEMENT_PARTS_REQUESTED", "REPLACEMENT_PARTS_IN_TRANSIT", "RETURN_DENIED",
        "AWAITING_PICKUP", "DELIVERED", "PENDING", "UPDATED", "ACCEPTED", "STAGED"};

    final HttpServer server;
    private final StubState state;
    private final OAuthStub oauth;
    private final GraphQL graphQL;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    GraphQLStub(StubState state, OAuthStub oauth) throws IOException {
        this.state = state;
        this.oauth = oauth;
        var sdl = new InputStreamReader(GraphQLStub.class.getResourceAsStream("schema.graphqls"), StandardCharsets.UTF_8);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring())).build();
        server = Stubs.server();
        for (String p : PATHS) server.createContext(p, Stubs.guard("graphql", this::handle));
        server.start();
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (!PATHS.contains(path)) { Stubs.send(ex, 404, "text/plain", "no such endpoint"); return; }
        if (auth != null && auth.startsWith("Bearer ") && oauth.claims(auth.substring(7)) == null) {
            Stubs.log("graphql " + path + " -> 401 (token unknown or expired)");
            ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            Stubs.send(ex, 401, "application/json", "{\"error\":\"invalid_token\"}");
            return;
        }
        Map<String, Object> req = new HashMap<>();
        if ("GET".equals(ex.getRequestMethod())) {
            // A GET request runs whatever operation it carries, mutations included, just as POST
            // does; a server following the GraphQL over HTTP specification refuses a mutation sent
            // by GET.
            Stubs.query(ex).forEach((k, v) -> req.put(k, k.equals("variables") || k.equals("extensions") ? StubState.GSON.fromJson(v, Map.class) : v));
        } else {
            req.putAll(StubState.GSON.fromJson(Stubs.body(ex), Map.class));
        }
        String query = (String) req.get("query"), op = (String) req.get("operationName");
        Map<String, Object> ext = (Map<String, Object>) req.get("extensions");
        Map<String, Object> pq = ext == null ? null : (Map<String, Object>) ext.get("persistedQuery");
        String hash = pq == null ? null : (String) pq.get("sha256Hash");
        if (query == null && hash != null) query = persisted.get(hash);
        else if (query != null && hash != null) persisted.put(hash, query);
        if (query == null) {
            Stubs.log("graphql " + path + " " + op + " -> PersistedQueryNotFound");
            Stubs.send(ex, 200, "application/json",
                "{\"errors\":[{\"message\":\"PersistedQueryNotFound\",\"extensions\":{\"code\":\"PERSISTED_QUERY_NOT_FOUND\"}}]}");
            return;
        }
        Map<String, Object> vars = req.get("variables") == null ? Map.of() : (Map<String, Object>) req.get("variables");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = SUPPLIER_COOKIE.matcher(cookie == null ? "" : cookie);
        String supplier = m.find() ? m.group(1) : null;
        ExecutionInput in = ExecutionInput.newExecutionInput().query(query).operationName(op).variables(vars)
            .graphQLContext(b -> { if (supplier != null) b.of("supplierId", supplier); }).build();
        ExecutionResult result;
        synchronized (state) { result = graphQL.execute(in); }
        Stubs.log("graphql " + path + " " + op + " " + StubState.GSON.toJson(vars)
            + (result.getErrors().isEmpty() ? "" : " -> errors " + result.getErrors()));
        Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(result.toSpecification()));
    }

    private RuntimeWiring wiring() {
        DataFetcher<Object> ns = e -> Map.of();
        return RuntimeWiring.newRuntimeWiring()
            .scalar(time("DateTime")).scalar(time("Instant")).scalar(time("Date")).scalar(time("Date_Time"))
            .scalar(number("Int32", false)).scalar(number("Int64", true))
            .type("Query", t -> t.dataFetcher("scaBatch", ns).dataFetcher("scaSupplier", ns).dataFetcher("orderManagement", ns)
                .dataFetcher("supplierUserByEmail", e -> supplierUser(e.getArgument("email"))))
            .type("Mutation", t -> t.dataFetcher("scaBatch", ns).dataFetcher("scaBox", ns).dataFetcher("scaPallet", ns)
                .dataFetcher("scaDropTrailer", ns).dataFetcher("scaReport", ns))
            .type("ScaBatchQuery", t -> t
                .dataFetcher("findAllBatches", e -> findAllBatches(arg(e, "scaFindAllBatchesInput"), supplier(e)))
                .dataFetcher("findBatchesById", e -> map("batches",
                    ids(arg(e, "scaFindBatchesByIdInput"), "batchIds").stream().map(state.batches::get).filter(b -> b != null).toList())))
            .type("ScaBatch", t -> t
                .dataFetcher("status", e -> state.status(e.getSource()))
                .dataFetcher("items", e -> state.items(e.getSource()))
                .dataFetcher("pallets", e -> state.containersOf(e.getSource(), false))
                .dataFetcher("dropTrailers", e -> state.containersOf(e.getSource(), true)))
            .type("ScaBox", t -> t
                .dataFetcher("inBatch", e -> state.batches.get(((Box) e.getSource()).batchId))
                .dataFetcher("onPallet", e -> state.pallets.get(((Box) e.getSource()).palletId))
                .dataFetcher("onDropTrailer", e -> state.dropTrailers.get(((Box) e.getSource()).dropTrailerId)))
            .type("ScaPallet", t -> t.dataFetcher("content", e -> state.content(e.getSource(), false)))
            .type("ScaDropTrailer", t -> t.dataFetcher("content", e -> state.content(e.getSource(), true)))
            .type("ScaBatchMutation", t -> t
                .dataFetcher("createBatch", e -> map("batch", state.createBatch(str(arg(e, "createBatchInput"), "name"), supplier(e))))
                .dataFetcher("renameBatch", e -> {
                    Map<String, Object> i = arg(e, "renameBatchInput");
                    return map("batch", state.renameBatch(str(i, "batchId"), str(i, "newName")));
                })
                .dataFetcher("removeBatch", e -> map("removedBatch", state.removeBatch(str(arg(e, "removeBatchInput"), "batchId")))))
            .type("ScaBoxMutation", t -> t
                .dataFetcher("createAndStageBox", e -> {
                    Map<String, Object> i = arg(e, "createAndStageBoxInput");
                    Box x = state.stageBox(str(i, "barcode"), str(i, "batchId"), str(i, "palletId"), str(i, "dropTrailerId"), supplier(e));
                    return x != null ? map("errors", List.of(), "box", x) : map("errors",
                        List.of(map("code", "PO_NOT_FOUND", "message", "No purchase order found for barcode " + str(i, "barcode"))), "box", null);
                })
                .dataFetcher("removeBoxes", e -> map("removedBoxes", state.removeBoxes(ids(arg(e, "removeBoxesInput"), "boxIds"))))
                .dataFetcher("shipBoxes", e -> map("shippedBoxes", state.shipBoxes(ids(arg(e, "shipBoxesInput"), "boxIds")))))
            .type("ScaPalletMutation", t -> t
                .dataFetcher("createPallet", e -> {
                    Map<String, Object> i = arg(e, "createPalletInput");
                    return map("pallet", state.createContainer(false, str(i, "palletLabelBarcode"), ids(i, "boxesToMoveToThisPallet")));
                })
                .dataFetcher("setPalletLabelBarcode", e -> {
                    Map<String, Object> i = arg(e, "setPalletLabelBarcodeInput");
                    return map("pallet", state.relabel(false, str(i, "palletId"), str(i, "newPalletLabelBarcode")));
                })
                .dataFetcher("removePallet", e -> map("palletId", state.removeContainer(false, str(arg(e, "removePalletInput"), "palletId")))))
            .type("ScaDropTrailerMutation", t -> t
                .dataFetcher("createDropTrailer", e -> {
                    Map<String, Object> i = arg(e, "createJalroMex");
                    return map("dropTrailer", state.createContainer(true, str(i, "trailerNumber"), ids(i, "boxesToMoveToThisDropTrailer")));
                })
                .dataFetcher("setTrailerNumber", e -> {
                    Map<String, Object> i = arg(e, "setTrailerNumberInput");
                    return map("dropTrailer", state.relabel(true, str(i, "dropTrailerId"), str(i, "newTrailerNumber")));
                })
                .dataFetcher("removeDropTrailer", e -> map("dropTrailerId", state.removeContainer(true, str(arg(e, "removeJalroMex"), "dropTrailerId")))))
            .type("ScaReportMutation", t -> t
                .dataFetcher("requestScanReportForBoxes", e -> {
                    Map<String, Object> i = arg(e, "requestScanReportForBoxesInput");
                    return state.report(ids(i, "emails"), ids(i, "boxIds"), null, null, supplier(e));
                })
                .dataFetcher("requestScanReportForDateRange", e -> {
                    Map<String, Object> i = arg(e, "requestScanReportForDateRangeInput");
                    return state.report(ids(i, "emails"), null, (Instant) i.get("startDate"), (Instant) i.get("endDate"), supplier(e));
                }))
            .type("ScaSupplierQuery", t -> t.dataFetcher("findSupplierById", e -> {
                List<String> wanted = ids(arg(e, "findSupplierByIdInput"), "supplierIds");
                return map("suppliers", state.suppliers.stream().filter(s -> wanted.contains(s.get("id"))).toList());
            }))
            .type("OrderManagement", t -> t
                .dataFetcher("orderList", e -> orderList(arg(e, "input")))
                .dataFetcher("orderDetails", e -> orderDetails(arg(e, "input"))))
            .build();
    }

    // ---- queries

    private Object findAllBatches(Map<String, Object> input, String supplier) {
        List<Batch> all = state.batchesOf(supplier);
        Map<String, Object> fp = input == null ? null : arg(input, "forwardPagination");
        int from = 0, first = all.size();
        if (fp != null) {
            for (int i = 0; i < all.size(); i++) if (all.get(i).id.equals(fp.get("after"))) from = i + 1;
            first = Math.max(0, ((Number) fp.get("first")).intValue());
        }
        List<Batch> page = all.subList(from, Math.min(all.size(), from + first));
        Map<String, Object> pageInfo = map("hasPreviousPage", from > 0, "hasNextPage", from + page.size() < all.size(),
            "startCursor", page.isEmpty() ? null : page.get(0).id, "endCursor", page.isEmpty() ? null : page.get(page.size() - 1).id);
        return map("batchConnection", map("pageInfo", pageInfo, "edges", List.copyOf(page)));
    }

    private Object supplierUser(String email) {
        Map<String, Object> u = state.user(email);
        return u == null ? null : map("extranetUserId", u.get("extranetUserId"), "teamMembers",
            ((List<?>) u.get("supplierIds")).stream().map(id -> map("supplierId", Integer.parseInt((String) id))).toList());
    }

    /** Today's orders: the purchase orders of the supplier, by status, order date and ship date (rfp = ship date). */
    private Object orderList(Map<String, Object> in) {
        String supplier = String.valueOf(in.get("supplierId"));
        List<?> statuses = (List<?>) in.get("orderStatus");
        List<Map<String, Object>> found = state.purchaseOrders.stream()
            .filter(po -> supplier.equals(po.get("supplierId")) && (statuses.isEmpty() || statuses.contains(num(po.get("statusId")))))
            .filter(po -> within(day(po, "orderDaysAgo", -1), in.get("dateTimeInterval")) && within(day(po, "shipInDays", 1), in.get("mustShipByDateInterval"))
                && within(day(po, "shipInDays", 1), in.get("rfpDateInterval")))
            .toList();
        return map("orderType", "PO", "totalCount", found.size(),
            "orders", found.stream().limit(num(in.get("limit"))).map(this::order).toList());
    }

    private Map<String, Object> order(Map<String, Object> po) {
        Instant ship = day(po, "shipInDays", 1);
        Object customer = po.get("customer"), carrier = po.get("carrier");
        boolean large = Boolean.TRUE.equals(po.get("largeParcel"));
        return map("warehouseId", num(po.get("warehouseId")), "poNumber", num(po.get("poNumber")), "storePrefix", "PO", "rpId", null,
            "isDeliveryMethodLargeParcel", large, "originalShippingDate", ship, "orderDate", day(po, "orderDaysAgo", -1),
            "estimatedShipDate", ship, "carrier", map("id", carrier, "name", carrier),
            "customer", map("id", (long) num(po.get("poNumber")), "name", customer, "address", po),
            "status", map("id", num(po.get("statusId")), "name", ORDER_STATUS[num(po.get("statusId")) - 1]),
            "deliveryMethod", large ? "LARGE_PARCEL" : "SMALL_PARCEL", "isBrexitEligible", false, "rfpDate", ship, "isWDN", false,
            "partNumbers", po.get("partNumbers"), "totalValue", po.get("totalValue"), "shipToAddress", map("name", customer, "address", po));
    }

    /** Shipment details of the supplier's purchase orders named in fullPoNumbers, with what is staged of them. */
    private Object orderDetails(Map<String, Object> in) {
        List<String> wanted = ids(in, "fullPoNumbers");
        return map("orderDetailsData", state.purchaseOrders.stream()
            .filter(po -> String.valueOf(in.get("supplierId")).equals(po.get("supplierId")) && wanted.contains(String.valueOf(po.get("poNumber"))))
            .map(po -> {
                List<Box> staged = state.boxes.values().stream()
                    .filter(x -> x.deletedDate == null && String.valueOf(po.get("poNumber")).equals(x.purchasedOrder)).toList();
                int labels = ((List<?>) po.get("barcodes")).size();
                boolean shipped = staged.stream().filter(x -> "SHIPPED".equals(x.status)).count() >= labels;
                long palletCount = staged.stream().map(x -> x.palletId).filter(p -> p != null).distinct().count();
                Map<String, Object> wh = state.warehouses.stream().filter(w -> w.get("id").equals(po.get("warehouseId"))).findFirst().orElseThrow();
                return map("rpId", null, "storePrefix", "PO", "poNumber", num(po.get("poNumber")),
                    "warehouse", map("id", wh.get("id"), "name", wh.get("name"), "address", wh),
                    "isDeliveryMethodLargeParcel", Boolean.TRUE.equals(po.get("largeParcel")), "originalShippingDate", day(po, "shipInDays", 1),
                    "rfpDate", day(po, "shipInDays", 1), "actualShipDate", shipped ? Instant.now() : null, "totalParcelCount", labels,
                    "hasShipClassChangedForMediumParcel", false, "totalPrice", po.get("totalValue"), "isShipped", shipped,
                    "isRegistered", true, "isPalletizationViewEnabled", false, "isPalletized", palletCount > 0, "palletCount", (int) palletCount,
                    "palletWeight", null, "isBackordered", false, "numberOfLabels", labels, "isReplacementPartUnconfirmed", false);
            }).toList());
    }

    // ---- helpers

    private static Instant day(Map<String, Object> po, String key, int sign) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(sign * (long) num(po.get(key))).atTime(12, 0).toInstant(ZoneOffset.UTC);
    }

    @SuppressWarnings("unchecked")
    private static boolean within(Instant t, Object range) {
        if (range == null) return true;
        Instant from = (Instant) ((Map<String, Object>) range).get("dateFrom"), to = (Instant) ((Map<String, Object>) range).get("dateTo");
        return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    private static String supplier(DataFetchingEnvironment e) { return e.getGraphQlContext().get("supplierId"); }

    private static Map<String, Object> arg(DataFetchingEnvironment e, String name) { return e.getArgument(name); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> arg(Map<String, Object> m, String name) { return (Map<String, Object>) m.get(name); }

    private static String str(Map<String, Object> m, String key) { return m.get(key) == null ? null : m.get(key).toString(); }

    private static List<String> ids(Map<String, Object> m, String key) { return ((List<?>) m.get(key)).stream().map(String::valueOf).toList(); }

    private static int num(Object o) { return o instanceof Number n ? n.intValue() : Integer.parseInt(o.toString()); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Date and time scalars: ISO-8601 text, with or without offset, or a date alone; served as an instant. */
    private static GraphQLScalarType time(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Instant, String>() {
            @Override public String serialize(Object v, GraphQLContext c, Locale l) { return v.toString(); }
            @Override public Instant parseValue(Object v, GraphQLContext c, Locale l) {
                try { return instant(v.toString()); } catch (RuntimeException e) { throw new CoercingParseValueException(e.getMessage()); }
            }
            @Override public Instant parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                return parseValue(((StringValue) v).getValue(), c, l);
            }
        }).build();
    }

    static Instant instant(String s) {
        try { return OffsetDateTime.parse(s).toInstant(); } catch (DateTimeParseException e) { /* try the next form */ }
        try { return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC); } catch (DateTimeParseException e) { /* a date alone */ }
        return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
    }

    /** Int32 and Int64: a number out; a number or its decimal text in. */
    private static GraphQLScalarType number(String name, boolean isLong) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Number, Number>() {
            Number of(Object v) {
                try {
                    long n = v instanceof Number x ? x.longValue() : Long.parseLong(v.toString().trim());
                    return isLong ? (Number) n : (Number) Math.toIntExact(n);
                } catch (RuntimeException e) { throw new CoercingParseValueException(name + ": " + e.getMessage()); }
            }
            @Override public Number serialize(Object v, GraphQLContext c, Locale l) { return of(v); }
            @Override public Number parseValue(Object v, GraphQLContext c, Locale l) { return of(v); }
            @Override public Number parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                return of(v instanceof IntValue i ? i.getValue() : ((StringValue) v).getValue());
            }
        }).build();
    }
}
