// Entry point of the stand-ins for the servers the app talks to: the three GraphQL servers (GraphQLStub), the OAuth
// sign-in service (OAuthStub) and the Kibana log endpoint (KibanaStub), over one StubState seeded from seed.json.
//
// How a caller learns the URLs: Stubs s = Stubs.start(); then read the fields s.monolithUrl, s.gatewayUrl,
// s.warehouseUrl (GraphQL endpoints, full URLs), s.oauthIssuer (base of the sign-in service), s.oauthDiscoveryUrl,
// s.kibanaUrl (base to use as kibanaUrl; the app appends /v/retailer_app/kibana_logger), or s.urls() (the same by name).
// start() also sets them as system properties stubs.<name> (stubs.monolith, stubs.gateway, stubs.warehouse,
// stubs.oauth, stubs.oauthDiscovery, stubs.kibana); main prints them as name=url lines. All listen on 127.0.0.1 on
// free ports. Tests read s.state (batches, boxes, ...), s.kibana.events(), and may call s.oauth.expireAccessTokens()
// or s.oauth.signIn(email) (tokens without the browser).
// s.stop() stops them. By hand: mvn -B -q -pl stubs exec:java (prints each request it serves; Ctrl-C ends it).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Stubs {
    public final StubState state;
    public final OAuthStub oauth;
    public final KibanaStub kibana;
    public final String monolithUrl, gatewayUrl, warehouseUrl, oauthIssuer, oauthDiscoveryUrl, kibanaUrl;
    private final GraphQLStub graphql;

    private Stubs(StubState state) throws Exception {
        this.state = state;
        oauth = new OAuthStub(state);
        graphql = new GraphQLStub(state, oauth);
        kibana = new KibanaStub();
        String g = base(graphql.server);
        monolithUrl = g + "/graphql";
        gatewayUrl = g + "/v1/partners/graph";
        warehouseUrl = g + "/v1/warehousecompanion/graph";
        oauthIssuer = oauth.issuer;
        oauthDiscoveryUrl = oauth.issuer + "/.well-known/openid-configuration";
        kibanaUrl = base(kibana.server) + "/";
        urls().forEach((k, v) -> System.setProperty("stubs." + k, v));
    }

    /** Starts every stand-in with the seed data of seed.json. */
    public static Stubs start() throws Exception { return new Stubs(new StubState()); }

    /** Starts every stand-in over the given state (e.g. one made from another seed file). */
    public static Stubs start(StubState state) throws Exception { return new Stubs(state); }

    public Map<String, String> urls() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("monolith", monolithUrl);
        m.put("gateway", gatewayUrl);
        m.put("warehouse", warehouseUrl);
        m.put("oauth", oauthIssuer);
        m.put("oauthDiscovery", oauthDiscoveryUrl);
        m.put("kibana", kibanaUrl);
        return m;
    }

    public void stop() {
        graphql.server.stop(0);
        oauth.server.stop(0);
        kibana.server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        Stubs s = start();
        s.urls().forEach((k, v) -> System.out.println(k + "=" + v));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ---- HTTP helpers shared by the stand-ins

    interface Handler { void handle(HttpExchange ex) throws Exception; }

    static HttpServer server() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubs-http"); t.setDaemon(true); return t; }));
        return s;
    }

    static String base(HttpServer s) { return "http://127.0.0.1:" + s.getAddress().getPort(); }

    static HttpHandler guard(String name, Handler h) {
        return ex -> {
            try {
                h.handle(ex);
            } catch (Exception e) {
                log(name + " " + ex.getRequestURI() + " failed: " + e);
                try { send(ex, 500, "text/plain", String.valueOf(e)); } catch (IOException | RuntimeException ignored) { /* already answered */ }
            } finally {
                ex.close();
            }
        };
    }

    static String body(HttpExchange ex) throws IOException { return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8); }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    static Map<String, String> query(HttpExchange ex) { return form(ex.getRequestURI().getRawQuery()); }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void log(String line) { System.out.println("[stubs] " + line); }
}
