// Stands in for the OAuth sign-in service the app uses through AppAuth 0.11.1 (authorization code with PKCE):
// discovery document, authorize (302 to redirect_uri with code and state; the user is login_hint or user=<e-mail>,
// else the first seed user), token (authorization_code with the code_verifier checked against the code_challenge,
// and refresh_token), introspection, userinfo, end session (302 to post_logout_redirect_uri), JWKS and the
// check-session page. Access tokens are RS256 JWTs carrying the claims the app's JwtTokenBody decodes.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class OAuthStub {
    /** The realm the app's sign-in configuration names (its issuer's path). */
    static final String REALM = "/auth/realms/partners";

    /** Lifetime of the access tokens issued from now on (expires_in); tests may shorten it. */
    public volatile int accessTokenSeconds = 3600;

    final HttpServer server;
    final String issuer;
    private final StubState state;
    private final KeyPair key;
    private final Map<String, Map<String, Object>> codes = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> accessTokens = new ConcurrentHashMap<>();

    OAuthStub(StubState state) throws IOException, GeneralSecurityException {
        this.state = state;
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        key = gen.generateKeyPair();
        server = Stubs.server();
        issuer = Stubs.base(server) + REALM;
        server.createContext("/", Stubs.guard("oauth", this::handle));
        server.start();
    }

    /** The claims of a valid (issued, unexpired) access token, else null. */
    public Map<String, Object> claims(String accessToken) {
        Map<String, Object> c = accessTokens.get(accessToken);
        return c != null && ((Number) c.get("exp")).longValue() > System.currentTimeMillis() / 1000 ? c : null;
    }

    /** Makes every access token issued so far invalid: the app's next call gets 401 and refreshes its token. */
    public void expireAccessTokens() { accessTokens.clear(); }

    private void handle(HttpExchange ex) throws IOException, GeneralSecurityException {
        String path = ex.getRequestURI().getPath().replaceFirst("^" + REALM, "");
        Map<String, String> p = Stubs.query(ex);
        if ("POST".equals(ex.getRequestMethod())) p.putAll(Stubs.form(Stubs.body(ex)));
        Stubs.log("oauth " + ex.getRequestMethod() + " " + path + " " + p.keySet());
        switch (path) {
            case "/.well-known/openid-configuration" -> Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(GraphQLStub.map(
                "issuer", issuer, "authorization_endpoint", issuer + "/authorize", "token_endpoint", issuer + "/token",
                "introspection_endpoint", issuer + "/token/introspect", "userinfo_endpoint", issuer + "/userinfo",
                "end_session_endpoint", issuer + "/logout", "jwks_uri", issuer + "/certs",
                "check_session_iframe", issuer + "/login-status-iframe.html", "response_types_supported", List.of("code"),
                "subject_types_supported", List.of("public"), "id_token_signing_alg_values_supported", List.of("RS256"),
                "grant_types_supported", List.of("authorization_code", "refresh_token"), "code_challenge_methods_supported", List.of("S256", "plain"))));
            case "/authorize" -> authorize(ex, p);
            case "/token" -> token(ex, p);
            // Any caller gets an answer here, while an OAuth introspection endpoint requires the
            // calling client to authenticate.
            case "/token/introspect" -> {
                Map<String, Object> c = claims(String.valueOf(p.get("token")));
                Map<String, Object> out = c == null ? new HashMap<>() : new HashMap<>(c);
                out.put("active", c != null);
                Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(out));
            }
            case "/userinfo" -> {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Map<String, Object> c = auth == null ? null : claims(auth.replaceFirst("^Bearer ", ""));
                if (c == null) { Stubs.send(ex, 401, "application/json", "{\"error\":\"invalid_token\"}"); return; }
                Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(GraphQLStub.map("sub", c.get("sub"), "email", c.get("email"),
                    "email_verified", true, "name", c.get("name"), "preferred_username", c.get("preferred_username"),
                    "given_name", c.get("given_name"), "family_name", c.get("family_name"))));
            }
            // This only redirects, so the session's refresh token keeps working afterwards,
            // whereas an OpenID Connect end-session endpoint ends the session at the provider.
            case "/logout" -> {
                String to = p.get("post_logout_redirect_uri");
                if (to == null) { Stubs.send(ex, 200, "text/plain", "signed out"); return; }
                redirect(ex, to, p.get("state") == null ? "" : "state=" + enc(p.get("state")));
            }
            case "/certs" -> {
                RSAPublicKey pub = (RSAPublicKey) key.getPublic();
                Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(Map.of("keys", List.of(Map.of("kty", "RSA", "kid", "stub",
                    "use", "sig", "alg", "RS256", "n", b64(unsigned(pub.getModulus())), "e", b64(unsigned(pub.getPublicExponent())))))));
            }
            case "/login-status-iframe.html" -> Stubs.send(ex, 200, "text/html", "<html><body></body></html>");
            default -> Stubs.send(ex, 404, "text/plain", "no such endpoint");
        }
    }

    private void authorize(HttpExchange ex, Map<String, String> p) throws IOException {
        String redirect = p.get("redirect_uri"), st = p.get("state");
        // redirect_uri and client_id are taken as sent and not checked against registered clients,
        // a check that an OAuth authorization server makes before redirecting.
        if (redirect == null || !"code".equals(p.get("response_type"))) { Stubs.send(ex, 400, "text/plain", "need response_type=code and redirect_uri"); return; }
        String email = p.getOrDefault("login_hint", p.get("user"));
        // The user is signed in at once, with no sign-in page or credentials, where an
        // authorization server first authenticates the user.
        Map<String, Object> user = email == null ? state.users.get(0) : state.user(email);
        String stateParam = st == null ? "" : "&state=" + enc(st);
        if (user == null) { redirect(ex, redirect, "error=access_denied" + stateParam); return; }
        String code = UUID.randomUUID().toString();
        codes.put(code, GraphQLStub.map("user", user, "redirect_uri", redirect, "client_id", p.get("client_id"), "scope", p.get("scope"),
            "nonce", p.get("nonce"), "challenge", p.get("code_challenge"), "method", p.getOrDefault("code_challenge_method", "plain")));
        redirect(ex, redirect, "code=" + code + stateParam);
    }

    private void token(HttpExchange ex, Map<String, String> p) throws IOException, GeneralSecurityException {
        Map<String, Object> session;
        if ("authorization_code".equals(p.get("grant_type"))) {
            session = codes.remove(String.valueOf(p.get("code")));
            // The code is not tied to a client here: the client_id stored at /authorize is never
            // compared with the token request's client, as OAuth requires for an authorization
            // code.
            if (session == null || !session.get("redirect_uri").equals(p.get("redirect_uri")) || !pkceOk(session, p.get("code_verifier"))) {
                Stubs.send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
                return;
            }
            startSession(session);
        } else if ("refresh_token".equals(p.get("grant_type"))) {
            session = refreshTokens.get(String.valueOf(p.get("refresh_token")));
            if (session == null) { Stubs.send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}"); return; }
        } else {
            Stubs.send(ex, 400, "application/json", "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Stubs.send(ex, 200, "application/json", StubState.GSON.toJson(issue(session)));
    }

    /**
     * Signs the seed user in without the browser (for tests that skip the sign-in screen): the token response the
     * token endpoint would give (access_token, token_type, expires_in, refresh_token, scope).
     */
    public Map<String, Object> signIn(String email) throws GeneralSecurityException {
        Map<String, Object> user = state.user(email);
        if (user == null) throw new IllegalArgumentException("No user " + email);
        return issue(startSession(GraphQLStub.map("user", user, "client_id", "test")));
    }

    private Map<String, Object> startSession(Map<String, Object> session) {
        session.put("sid", UUID.randomUUID().toString());
        session.put("auth_time", System.currentTimeMillis() / 1000);
        session.put("refresh_token", UUID.randomUUID().toString());
        refreshTokens.put((String) session.get("refresh_token"), session);
        return session;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> issue(Map<String, Object> session) throws GeneralSecurityException {
        Map<String, Object> user = (Map<String, Object>) session.get("user");
        long now = System.currentTimeMillis() / 1000;
        String email = (String) user.get("email"), given = (String) user.get("givenName"), family = (String) user.get("familyName");
        String scope = session.get("scope") == null ? "openid email profile" : (String) session.get("scope");
        Map<String, Object> c = GraphQLStub.map("exp", now + accessTokenSeconds, "iat", now, "auth_time", session.get("auth_time"),
            "jti", UUID.randomUUID().toString(), "iss", issuer, "aud", List.of("account"),
            "sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString(), "typ", "Bearer",
            "azp", String.valueOf(session.get("client_id")), "nonce", session.get("nonce") == null ? "" : session.get("nonce"),
            "session_state", session.get("sid"), "realm_access", Map.of("roles", user.get("roles")),
            "resource_access", Map.of("account", Map.of("roles", List.of("view-profile"))), "scope", scope, "sid", session.get("sid"),
            "email_verified", true, "name", given + " " + family, "preferred_username", email, "given_name", given,
            "family_name", family, "email", email);
        String jwt = jwt(c);
        accessTokens.put(jwt, c);
        // No id_token is returned, although the discovery document advertises RS256 ID tokens and
        // the default scope includes openid; an OpenID Connect provider returns one for that
        // scope.
        return GraphQLStub.map("access_token", jwt, "token_type", "Bearer", "expires_in", accessTokenSeconds,
            "refresh_token", session.get("refresh_token"), "scope", scope);
    }

    private static boolean pkceOk(Map<String, Object> session, String verifier) throws GeneralSecurityException {
        Object challenge = session.get("challenge");
        if (challenge == null) return true;
        if (verifier == null) return false;
        String expected = "S256".equals(session.get("method"))
            ? b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
        return expected.equals(challenge);
    }

    private String jwt(Map<String, Object> claims) throws GeneralSecurityException {
        String signed = b64(StubState.GSON.toJson(Map.of("alg", "RS256", "typ", "JWT", "kid", "stub")).getBytes(StandardCharsets.UTF_8))
            + "." + b64(StubState.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key.getPrivate());
        s.update(signed.getBytes(StandardCharsets.US_ASCII));
        return signed + "." + b64(s.sign());
    }

    private static void redirect(HttpExchange ex, String to, String params) throws IOException {
        String location = params.isEmpty() ? to : to + (to.contains("?") ? "&" : "?") + params;
        ex.getResponseHeaders().set("Location", location);
        Stubs.log("oauth -> 302 " + location);
        Stubs.send(ex, 302, "text/plain", "");
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }
}
