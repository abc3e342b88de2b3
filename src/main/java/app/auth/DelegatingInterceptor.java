/*
 * Builds one NetworkInterceptor per instance and hands every intercepted chain straight to it. The
 * Application argument is only null-checked and is not kept.
 */
package app.auth;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Response;

import android.app.Application;

import app.compose.text.ComposeUtils;

import network.NetworkInterceptor;

public final class DelegatingInterceptor implements Interceptor {
    public final NetworkInterceptor delegate;

    public DelegatingInterceptor(Application application) {
        ComposeUtils.checkParameterNotNull("application", application);
        this.delegate = new NetworkInterceptor();
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        return this.delegate.intercept(chain);
    }
}
