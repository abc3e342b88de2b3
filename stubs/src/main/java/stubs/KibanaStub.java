// Stands in for the Kibana log endpoint the app's log provider posts to (<kibanaUrl>/v/retailer_app/kibana_logger,
// JSON {"events":[...]}, header X-PARENT-TXID): keeps every event (events()), prints each one, and answers 200 with a
// TXID header (the request's X-PARENT-TXID, or a new id).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class KibanaStub {
    static final String PATH = "/v/retailer_app/kibana_logger";

    final HttpServer server;
    private final List<String> events = new ArrayList<>();

    KibanaStub() throws IOException {
        server = Stubs.server();
        server.createContext("/", Stubs.guard("kibana", this::handle));
        server.start();
    }

    /** The events received so far, each as its JSON text, oldest first. */
    public synchronized List<String> events() { return List.copyOf(events); }

    private void handle(HttpExchange ex) throws IOException {
        // the app joins kibanaUrl ("https://host/") and the path ("/v/..."), so a doubled slash is accepted
        if (!ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").equals(PATH) || !"POST".equals(ex.getRequestMethod())) {
            Stubs.send(ex, 404, "text/plain", "POST " + PATH);
            return;
        }
        JsonElement body = JsonParser.parseString(Stubs.body(ex));
        if (!body.isJsonObject() || !body.getAsJsonObject().has("events") || !body.getAsJsonObject().get("events").isJsonArray()) {
            Stubs.send(ex, 400, "text/plain", "expected {\"events\":[...]}");
            return;
        }
        String txid = ex.getRequestHeaders().getFirst("X-PARENT-TXID");
        for (JsonElement e : ((JsonObject) body).getAsJsonArray("events")) {
            synchronized (this) { events.add(e.toString()); }
            Stubs.log("kibana " + e);
        }
        ex.getResponseHeaders().set("TXID", txid == null || txid.isEmpty() ? UUID.randomUUID().toString() : txid);
        Stubs.send(ex, 200, "application/json", "{}");
    }
}
