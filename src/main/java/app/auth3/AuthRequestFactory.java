/*
 * Builds an Intent that opens an authorization-code request in a Custom Tab. The service
 * configuration comes from the state manager's AuthState, and the client ID, redirect URI and
 * scope come from AuthConfiguration. A null from any of these fails its checkNotNull. Each call
 * makes a new PKCE verifier and challenge. State and nonce are taken from the builder and set back
 * on it.
 */
package app.auth3;

import app.compose.text.ComposeUtils;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.internal.Logger;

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


public final class AuthRequestFactory {

    public final AuthorizationService authService;
    public final AuthConfiguration authConfig;
    public final AuthStateManager stateManager;

    public AuthRequestFactory(
        AuthorizationService authorizationService,
        AuthConfiguration authConfiguration,
        AuthStateManager authStateManager) {
        // Rejects null collaborators at construction, so later calls can dereference them
        // directly.
        ComposeUtils.checkNotNullParameter("authorizationService", authorizationService);
        ComposeUtils.checkNotNullParameter("authConfiguration", authConfiguration);
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        this.authService = authorizationService;
        this.authConfig = authConfiguration;
        this.stateManager = authStateManager;
    }

    public final Intent createAuthorizationIntent() {
        AuthorizationServiceConfiguration serviceConfiguration = this.stateManager.getAuthState().getAuthorizationServiceConfiguration();
        ComposeUtils.checkNotNull(serviceConfiguration);
        AuthConfiguration config = this.authConfig;
        String clientId = config.getClientId();
        ComposeUtils.checkNotNull(clientId);
        Uri redirectUri = config.getRedirectUri();
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(serviceConfiguration, clientId, "code", redirectUri);
        ComposeUtils.checkNotNull(redirectUri);
        HashMap additionalParameters = new HashMap<>();
        Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty");
        Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty");
        // build() is called here only to read the state and nonce the builder already holds. Both
        // are passed back unchanged when the final request is built.
        String state = builder.build().state;
        if (state != null) {
            Preconditions.checkNotEmpty(state, "state cannot be empty if defined");
        }
        String nonce = builder.build().nonce;
        if (nonce != null) {
            Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined");
        }
        SecureRandom random = new SecureRandom();
        // Encoding 64 random bytes as unpadded base64 gives 86 characters, inside the length range
        // that checkCodeVerifier enforces.
        byte[] verifierBytes = new byte[64];
        random.nextBytes(verifierBytes);
        // URL-safe encoding without padding or line wrapping
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeChallenge;
        String codeChallengeMethod;
        // If no verifier exists, the request is built with all three PKCE values null.
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                // The 32-byte SHA-256 digest encodes to a 43-character challenge.
                codeChallenge = Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                // Without SHA-256, the challenge is the verifier itself.
                Logger.warn("SHA-256 is not supported on this device! Using plain challenge", e);
                codeChallenge = codeVerifier;
            } catch (UnsupportedEncodingException e) {
                Object[] logArguments = {e};
                Logger.error("ISO-8859-1 encoding not supported on this device!", logArguments);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            // SHA-256 is probed again so the method reads S256 only when the digest above was
            // available, and plain otherwise, matching the challenge.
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
        String scope = config.getAuthorizationScope();
        ComposeUtils.checkNotNull(scope);
        String scopeString;
        if (TextUtils.isEmpty(scope)) {
            scopeString = null;
        } else {
            // Splitting on runs of spaces normalizes the separators, so "openid  profile" becomes
            // "openid profile".
            String[] scopes = scope.split(" +");
            scopeString = TextUtils.join(" ", (List) Arrays.asList(scopes == null ? new String[0] : scopes));
        }
        AuthorizationRequest request = builder.setScope(scopeString).setState(state).setNonce(nonce)
                .setCodeVerifier(codeVerifier, codeChallenge, codeChallengeMethod).setAdditionalParameters(additionalParameters).build();
        // The request URI is given to the Custom Tabs builder as the likely URL to be opened.
        Uri[] uris = {request.toUri()};
        AuthorizationService service = this.authService;
        return service.getAuthorizationRequestIntent(request, service.createCustomTabsIntentBuilder(uris).build());
    }
}
