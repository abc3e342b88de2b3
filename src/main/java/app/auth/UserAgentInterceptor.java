/*
 * Adds a User-Agent header to every outgoing request. The value is built by UserAgentLambda from
 * this instance on first use, then reused through a Kotlin lazy.
 */
package app.auth;

import kotlin.Lazy;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import android.content.res.Resources;

import app.compose.text.ComposeUtils;

import app.config.AppConfig;

import kotlin.LazyKt;

public final class UserAgentInterceptor implements Interceptor {
    public final AppConfig buildConfig;
    public final Resources resources;
    public final Lazy userAgentLazy;

    public UserAgentInterceptor(Resources resources, AppConfig buildConfig) {
        ComposeUtils.checkParameterNotNull("buildConfig", buildConfig);
        this.resources = resources;
        this.buildConfig = buildConfig;
        UserAgentLambda action = new UserAgentLambda(this);
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first requests
        // still build the string only once.
        this.userAgentLazy = LazyKt.lazy(action);
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request.Builder request = chain.request().newBuilder();
        // addHeader appends, so any User-Agent already on the request is kept alongside this one.
        request.addHeader("User-Agent", (String) this.userAgentLazy.getValue());
        return chain.proceed(request.build());
    }
}
