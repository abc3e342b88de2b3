/*
 * Adds a bearer token, and when a supplier is known a supplier cookie, to every outgoing OkHttp
 * request. Both are read from the shared auth state manager on each call, so a token that changes
 * between requests is picked up.
 */
package app.auth;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import app.auth3.AuthStateManager;
import app.compose.text.ComposeUtils;
import app.scan.jwt.Supplier;

public final class AuthHeaderInterceptor implements Interceptor {
    public final AuthStateManager authStateManager;

    public AuthHeaderInterceptor(AuthStateManager authStateManager) {
        ComposeUtils.checkParameterNotNull("authStateManager", authStateManager);
        this.authStateManager = authStateManager;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request.Builder request = chain.request().newBuilder();
        AuthStateManager authStateManager = this.authStateManager;
        String accessToken = authStateManager.getAuthState().getAccessToken();
        // Without an access token the request goes out unchanged, and no cookie is sent even when
        // a supplier is set.
        if (accessToken != null) {
            Supplier supplier = authStateManager.getSupplier();
            // header() replaces any existing Authorization value instead of adding a second one.
            request.header("Authorization", "Bearer ".concat(accessToken));
            if (supplier != null) {
                request.header("Cookie", "supplierID=" + supplier.id + "; path=/; domain=.companion-host.example;");
            }
        }
        return chain.proceed(request.build());
    }
}
