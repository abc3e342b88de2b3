package app.auth;

import http.Chain;
import http.Interceptor;
import http.RequestBuilder;
import http.Response;

import pipeline.RealChain;

import app.compose.text.ComposeUtils;

import config.AppConfig;

/**
 * Tags each request with fixed client name and version headers plus the gateway raw-query flag.
 * The version is a literal in this method.
 */
public final class ApolloHeaderInterceptor implements Interceptor {
    public final AppConfig buildConfig;

    public ApolloHeaderInterceptor(AppConfig buildConfig) {
        ComposeUtils.checkParameterNotNull("buildConfig", buildConfig);
        this.buildConfig = buildConfig;
    }

    @Override
    public final Response intercept(Chain chain) {
        RequestBuilder request = ((RealChain) chain).request.newBuilder();
        request.addHeader("apollographql-client-name", "supplier-companion-app");
        this.buildConfig.getClass();
        request.addHeader("apollographql-client-version", "6.0.30");
        request.addHeader("x-eldaza-gateway-raw-query", "true");
        return ((RealChain) chain).proceed(request.build());
    }
}
