/*
 * Adds three fixed identifying headers to every outgoing OkHttp request and then forwards it down
 * the chain; the config must be non-null at construction, but all header values are literals.
 */
package app.auth;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import app.compose.text.ComposeUtils;

import app.config.AppConfig;

public final class ApolloClientHeaderInterceptor implements Interceptor {
    public final AppConfig buildConfig;

    public ApolloClientHeaderInterceptor(AppConfig buildConfig) {
        ComposeUtils.checkParameterNotNull("buildConfig", buildConfig);
        this.buildConfig = buildConfig;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers will send two values for it.
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("apollographql-client-name", "supplier-companion-app");
        this.buildConfig.getClass();
        request.addHeader("apollographql-client-version", "6.0.30");
        request.addHeader("x-eldaza-gateway-raw-query", "true");
        return chain.proceed(request.build());
    }
}
