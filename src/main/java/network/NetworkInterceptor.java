package network;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * The HTTP inspector's interceptor as built into release builds: the call goes on unchanged.
 */
public final class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
