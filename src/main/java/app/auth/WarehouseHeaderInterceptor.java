package app.auth;

import http.Chain;
import http.Interceptor;
import http.RequestBuilder;
import http.Response;

import pipeline.RealChain;

/**
 * Marks every request with a fixed client identity header. This interceptor holds no state.
 */
public final class WarehouseHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        RequestBuilder request = ((RealChain) chain).request.newBuilder();
        request.addHeader("x-sca-client", "warehouse-companion");
        return ((RealChain) chain).proceed(request.build());
    }
}
