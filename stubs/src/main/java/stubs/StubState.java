// Stands in for the records behind the shop's servers: suppliers, users, warehouses and purchase orders (read from
// seed.json) and the batches, boxes, pallets, drop trailers and scan-report requests the app creates through GraphQL.
// One instance is shared by the GraphQL and OAuth stand-ins; tests read it (fields are public; lock on it to read
// while the app runs). Removing a batch or a box keeps it with its deletedDate set, as the app's sync expects.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class StubState {
    public static final class Batch { public String id, name, supplierId; public Instant createdDate, lastModifiedDate, deletedDate; }

    public static final class Box {
        public String id, shippingLabelBarcode, purchasedOrder, trackingNumber, status = "STAGED", deletionReason;
        public String batchId, palletId, dropTrailerId;
        public Instant createdDate, lastModifiedDate, deletedDate;
    }

    /** A pallet (barcode) or a drop trailer (trailerNumber). */
    public static final class Container { public String id, barcode, trailerNumber; public Instant lastModifiedDate; }

    /** A scan report the app asked to have e-mailed. */
    public static final class Report {
        public List<String> emails, boxIdsInReport = new ArrayList<>(), barcodesInReport = new ArrayList<>();
        public Instant startDate, endDate;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final List<Map<String, Object>> suppliers, users, warehouses, purchaseOrders;
    public final Map<String, Batch> batches = new LinkedHashMap<>();
    public final Map<String, Box> boxes = new LinkedHashMap<>();
    public final Map<String, Container> pallets = new LinkedHashMap<>(), dropTrailers = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();

    public StubState() { this(StubState.class.getResourceAsStream("seed.json")); }

    @SuppressWarnings("unchecked")
    public StubState(InputStream seed) {
        Map<String, Object> m = GSON.fromJson(new InputStreamReader(seed, StandardCharsets.UTF_8), Map.class);
        suppliers = (List<Map<String, Object>>) m.get("suppliers");
        users = (List<Map<String, Object>>) m.get("users");
        warehouses = (List<Map<String, Object>>) m.get("warehouses");
        purchaseOrders = (List<Map<String, Object>>) m.get("purchaseOrders");
    }

    // ---- reads (tests too)

    public synchronized List<Batch> liveBatches() { return batches.values().stream().filter(b -> b.deletedDate == null).toList(); }

    public synchronized List<Box> liveBoxes(String batchId) { return items(batches.get(batchId)).stream().filter(x -> x.deletedDate == null).toList(); }

    public Map<String, Object> user(String email) {
        return users.stream().filter(u -> ((String) u.get("email")).equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Batches of the supplier (all when either is unknown), newest first, removed ones included. */
    List<Batch> batchesOf(String supplierId) {
        List<Batch> list = new ArrayList<>(batches.values().stream()
                .filter(b -> supplierId == null || b.supplierId == null || supplierId.equals(b.supplierId)).toList());
        Collections.reverse(list);
        return list;
    }

    List<Box> items(Batch b) { return b == null ? List.of() : boxes.values().stream().filter(x -> x.batchId.equals(b.id)).toList(); }

    String status(Batch b) {
        List<Box> live = items(b).stream().filter(x -> x.deletedDate == null).toList();
        return !live.isEmpty() && live.stream().allMatch(x -> "SHIPPED".equals(x.status)) ? "SHIPPED" : "STAGED";
    }

    /** The pallets (or drop trailers) the batch's boxes are on. */
    List<Container> containersOf(Batch b, boolean trailer) {
        return items(b).stream().filter(x -> x.deletedDate == null).map(x -> containers(trailer).get(ref(x, trailer)))
                .filter(Objects::nonNull).distinct().toList();
    }

    List<Box> content(Container c, boolean trailer) {
        return boxes.values().stream().filter(x -> x.deletedDate == null && c.id.equals(ref(x, trailer))).toList();
    }

    // ---- changes

    Batch createBatch(String name, String supplierId) {
        Batch b = new Batch();
        b.id = UUID.randomUUID().toString();
        b.name = name;
        b.supplierId = supplierId;
        b.createdDate = b.lastModifiedDate = now();
        batches.put(b.id, b);
        return b;
    }

    Batch renameBatch(String id, String newName) {
        Batch b = batch(id);
        b.name = newName;
        b.lastModifiedDate = now();
        return b;
    }

    /** Null when no such batch. */
    Batch removeBatch(String id) {
        Batch b = batches.get(id);
        if (b != null && b.deletedDate == null) {
            b.deletedDate = b.lastModifiedDate = now();
            for (Box x : items(b)) if (x.deletedDate == null) x.deletedDate = x.lastModifiedDate = b.deletedDate;
        }
        return b;
    }

    /** Null when no purchase order of the supplier has this barcode (PO_NOT_FOUND). */
    Box stageBox(String barcode, String batchId, String palletId, String dropTrailerId, String supplierId) {
        Batch b = batch(batchId);
        if (palletId != null) container(false, palletId);
        if (dropTrailerId != null) container(true, dropTrailerId);
        Map<String, Object> po = purchaseOrders.stream()
                .filter(p -> ((List<?>) p.get("barcodes")).contains(barcode) && (supplierId == null || supplierId.equals(p.get("supplierId"))))
                .findFirst().orElse(null);
        if (po == null) return null;
        Box x = new Box();
        x.id = UUID.randomUUID().toString();
        x.shippingLabelBarcode = barcode;
        x.purchasedOrder = String.valueOf(po.get("poNumber"));
        x.trackingNumber = (String) po.get("trackingNumber");
        x.batchId = b.id;
        x.palletId = palletId;
        x.dropTrailerId = dropTrailerId;
        x.createdDate = now();
        boxes.put(x.id, x);
        touch(x);
        return x;
    }

    List<Box> removeBoxes(List<String> ids) {
        List<Box> out = liveBoxes(ids);
        for (Box x : out) { touch(x); x.deletedDate = x.lastModifiedDate; }
        return out;
    }

    List<Box> shipBoxes(List<String> ids) {
        List<Box> out = liveBoxes(ids);
        for (Box x : out) { x.status = "SHIPPED"; touch(x); }
        return out;
    }

    Container createContainer(boolean trailer, String label, List<String> boxIds) {
        Container c = new Container();
        c.id = UUID.randomUUID().toString();
        containers(trailer).put(c.id, c);
        relabel(trailer, c.id, label);
        for (Box x : liveBoxes(boxIds)) {
            if (trailer) x.dropTrailerId = c.id; else x.palletId = c.id;
            touch(x);
        }
        return c;
    }

    Container relabel(boolean trailer, String id, String label) {
        Container c = container(trailer, id);
        if (trailer) c.trailerNumber = label; else c.barcode = label;
        c.lastModifiedDate = now();
        content(c, trailer).forEach(this::touch);
        return c;
    }

    String removeContainer(boolean trailer, String id) {
        Container c = container(trailer, id);
        for (Box x : content(c, trailer)) {
            if (trailer) x.dropTrailerId = null; else x.palletId = null;
            touch(x);
        }
        containers(trailer).remove(id);
        return id;
    }

    /** A report of the given boxes, or (boxIds null) of the supplier's boxes scanned between start and end. */
    Report report(List<String> emails, List<String> boxIds, Instant start, Instant end, String supplierId) {
        Report r = new Report();
        r.emails = emails;
        r.startDate = start;
        r.endDate = end;
        List<Box> in = boxIds != null ? liveBoxes(boxIds) : boxes.values().stream()
                .filter(x -> x.deletedDate == null && !x.createdDate.isBefore(start) && !x.createdDate.isAfter(end))
                .filter(x -> supplierId == null || batches.get(x.batchId).supplierId == null || supplierId.equals(batches.get(x.batchId).supplierId))
                .toList();
        for (Box x : in) { r.boxIdsInReport.add(x.id); r.barcodesInReport.add(x.shippingLabelBarcode); }
        reports.add(r);
        return r;
    }

    // ---- helpers

    private Batch batch(String id) {
        Batch b = batches.get(id);
        if (b == null || b.deletedDate != null) throw new IllegalArgumentException("No batch " + id);
        return b;
    }

    private Container container(boolean trailer, String id) {
        Container c = containers(trailer).get(id);
        if (c == null) throw new IllegalArgumentException("No " + (trailer ? "drop trailer " : "pallet ") + id);
        return c;
    }

    private Map<String, Container> containers(boolean trailer) { return trailer ? dropTrailers : pallets; }

    private static Instant now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS); }

    private static String ref(Box x, boolean trailer) { return trailer ? x.dropTrailerId : x.palletId; }

    private List<Box> liveBoxes(List<String> ids) {
        return ids.stream().map(boxes::get).filter(x -> x != null && x.deletedDate == null).toList();
    }

    private void touch(Box x) {
        x.lastModifiedDate = now();
        batches.get(x.batchId).lastModifiedDate = x.lastModifiedDate;
    }
}
