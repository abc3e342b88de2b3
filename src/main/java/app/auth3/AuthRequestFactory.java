package app.auth3;

import app.compose.text.ComposeUtils;
import D3.x4_2;
import D3.z4_2;

import P9.k_2;
import P9.l_2;
import P9.p_2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import net.openid.appauth.AuthorizationManagementActivity;

import v8.s0_2;

/**
 * Builds the authorization-code request with a PKCE verifier and challenge, and wraps it in a
 * launchable intent.
 */
public final class AuthRequestFactory {

    public final k_2 authService;
    public final AuthConfiguration authConfig;
    public final AuthStateManager stateManager;

    public AuthRequestFactory(
        k_2 authorizationService,
        AuthConfiguration authConfiguration,
        AuthStateManager authStateManager) {
        ComposeUtils.checkNotNullParameter("authorizationService", authorizationService);
        ComposeUtils.checkNotNullParameter("authConfiguration", authConfiguration);
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        this.authService = authorizationService;
        this.authConfig = authConfiguration;
        this.stateManager = authStateManager;
    }

    public final Intent createAuthorizationIntent() {
        P9.b_2 authState = this.stateManager.getAuthState();
        P9.h_2 lastResponse = authState.d;
        // Prefers the configuration carried by the last authorization response and falls back to
        // the one stored in the auth state.
        l_2 serviceConfiguration = lastResponse != null ? lastResponse.a.a : authState.c;
        ComposeUtils.checkNotNull(serviceConfiguration);
        AuthConfiguration config = this.authConfig;
        String clientId = config.clientId;
        ComposeUtils.checkNotNull(clientId);
        Uri redirectUri = config.redirectUri;
        ComposeUtils.checkNotNull(redirectUri);
        HashMap additionalParameters = new HashMap<>();
        s0_2.w(clientId, "client ID cannot be null or empty");
        s0_2.w("code", "expected response type cannot be null or empty");
        // State and nonce are checked for emptiness only when z4_2.c() returns a value; null skips
        // the check.
        String state = z4_2.c();
        if (state != null) {
            s0_2.w(state, "state cannot be empty if defined");
        }
        String nonce = z4_2.c();
        if (nonce != null) {
            s0_2.w(nonce, "nonce cannot be empty if defined");
        }
        Pattern verifierPattern = p_2.a;
        SecureRandom random = new SecureRandom();
        // 64 random bytes encode to 86 characters without padding, within PKCE's 43 to 128
        // character verifier length.
        byte[] verifierBytes = new byte[64];
        random.nextBytes(verifierBytes);
        // URL-safe encoding without padding or line wrapping
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeChallenge;
        String codeChallengeMethod;
        if (codeVerifier != null) {
            p_2.a(codeVerifier);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The challenge is the SHA-256 of the verifier text, encoded the same way as the
                // verifier; without SHA-256 the verifier itself is sent.
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                codeChallenge = Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                S9.c_2.s("SHA-256 is not supported on this device! Using plain challenge", e);
                codeChallenge = codeVerifier;
            } catch (UnsupportedEncodingException e) {
                Object[] logArguments = {e};
                S9.c_2.i().k(6, null, "ISO-8859-1 encoding not supported on this device!", logArguments);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            // The method must match the challenge above, so it becomes "S256" only when SHA-256 is
            // available and stays "plain" otherwise.
            codeChallengeMethod = "plain";
            try {
                MessageDigest.getInstance("SHA-256");
                codeChallengeMethod = "S256";
            } catch (NoSuchAlgorithmException e) {}
        } else {
            codeVerifier = null;
            codeChallenge = null;
            codeChallengeMethod = null;
        }
        String scope = config.authorizationScope;
        ComposeUtils.checkNotNull(scope);
        String scopeString;
        // An empty or blank scope sends no scope; otherwise runs of spaces separate the scope
        // values.
        if (TextUtils.isEmpty(scope)) {
            scopeString = null;
        } else {
            String[] scopes = scope.split(" +");
            scopeString = x4_2.i((List) Arrays.asList(scopes == null ? new String[0] : scopes));
        }
        P9.g_2 request = new P9.g_2(serviceConfiguration, clientId, "code", redirectUri, null, null, null, null,
                scopeString, state, nonce, codeVerifier, codeChallenge, codeChallengeMethod, null, null, null,
                Collections.unmodifiableMap(new HashMap<>(additionalParameters)));
        Uri[] uris = {request.b()};
        k_2 service = this.authService;
        Intent intent = service.c(request, service.a(uris).a());
        // AppAuth's AuthorizationManagementActivity starts the authorization intent and delivers
        // the result back to the app.
        return AuthorizationManagementActivity.o(service.a_3, request, intent);
    }
}
