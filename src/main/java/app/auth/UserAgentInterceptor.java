package app.auth;

import app.datastore.DispatchAction;

import http.Chain;
import http.Interceptor;
import http.RequestBuilder;
import http.Response;

import pipeline.RealChain;

import android.content.res.Resources;

import app.compose.text.ComposeUtils;

import config.AppConfig;

import deferred.LazyValue;

/**
 * Adds a User-Agent header to every request. The same string is reused for all requests.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final AppConfig buildConfig;
    public final Resources resources;
    public final LazyValue userAgentLazy;

    public UserAgentInterceptor(Resources resources, AppConfig buildConfig) {
        ComposeUtils.checkParameterNotNull("buildConfig", buildConfig);
        this.resources = resources;
        this.buildConfig = buildConfig;
        // The agent string comes from a DispatchAction bound to this instance and is held by a
        // LazyValue.
        DispatchAction action = new DispatchAction(27, this);
        this.userAgentLazy = new LazyValue(action);
    }

    @Override
    public final Response intercept(Chain chain) {
        RequestBuilder request = ((RealChain) chain).request.newBuilder();
        request.addHeader("User-Agent", (String) this.userAgentLazy.getValue());
        return ((RealChain) chain).proceed(request.build());
    }
}
