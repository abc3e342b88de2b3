/*
 * Stamps every outgoing OkHttp request with a fixed x-sca-client header, added to a copy of the
 * request before it is forwarded.
 */
package app.auth;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class WarehouseHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("x-sca-client", "warehouse-companion");
        return chain.proceed(request.build());
    }
}
