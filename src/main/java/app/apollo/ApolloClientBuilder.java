/*
 * Assembles a RequestExecutor from settings written directly to public fields. build requires
 * serverUrl, then creates an HTTP transport (AnyMatcher) from a RequestComposer, an HTTP engine
 * and a copy of the interceptors. It also creates a subscription transport
 * (ErrorReportContinuation) over a web socket engine. When httpClient or normalizedCache is left
 * null, build makes a default engine in its place, so a caller only has to set serverUrl before
 * calling build.
 */
package app.apollo;

import graphql.Address;
import graphql.CustomScalarAdapters;
import graphql.EmptyContext;

import requests.RequestComposer;

import dispatch.DispatcherHolder;

import transport.NetworkTransport;

import httptransport.AnyMatcher;
import httptransport.HttpEngine;

import app.scan.ErrorReportContinuation;
import app.scan.KeepAliveConfig;
import app.scan.WebSocketEngine;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ApolloClientBuilder {
    public final ArrayList interceptors;
    public final EmptyContext context;
    public final ArrayList responseHandlers;
    public String serverUrl;
    public HttpEngine httpClient;
    public WebSocketEngine normalizedCache;
    public final Address subscriptionSettings;

    public ApolloClientBuilder() {
        this.subscriptionSettings = new Address();
        this.interceptors = new ArrayList();
        this.context = EmptyContext.EMPTY;
        kotlinx.coroutines.scheduling.c_2 dispatcher = DispatcherHolder.DEFAULT;
        this.responseHandlers = new ArrayList();
    }

    /**
     * Each call creates new transports and engines and stores nothing back on the builder, so
     * calling it twice gives two independent executors.
     */
    public final RequestExecutor build() {
        AnyMatcher anyMatcher;
        if (this.serverUrl == null) {
            throw new IllegalStateException("Apollo: 'serverUrl' is required".toString());
        }
        // The interceptors are copied into a new list, so interceptors added to the builder after
        // build returns never reach this transport.
        ArrayList interceptorList = new ArrayList();
        String url = this.serverUrl;
        HttpEngine engine = this.httpClient;
        engine = engine == null ? null : engine;
        ArrayList list = this.interceptors;
        interceptorList.clear();
        interceptorList.addAll(list);
        RequestComposer requestComposer = new RequestComposer(url);
        if (engine == null) {
            // Default engine with 60 second timeouts
            HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            httpClientBuilder.connectTimeout(60000L, timeUnit);
            httpClientBuilder.readTimeout(60000L, timeUnit);
            HttpClient httpClient = new HttpClient(httpClientBuilder);
            engine = new HttpEngine(httpClient);
        }
        anyMatcher = new AnyMatcher(requestComposer, engine, interceptorList, false);
        // serverUrl has already passed the null check at the top, so the web socket branch below
        // runs on every successful build and its transport takes the place of anyMatcher as the
        // subscription transport.
        String subscriptionUrl = this.serverUrl;
        NetworkTransport subscriptionTransport = anyMatcher;
        if (subscriptionUrl != null) {
            // Subscriptions go over a web socket transport
            ArrayList headers = new ArrayList();
            // normalizedCache is the field a caller sets to supply its own WebSocketEngine. When
            // it is null, a new HttpClient backs a freshly created engine.
            WebSocketEngine configuredEngine = this.normalizedCache;
            WebSocketEngine webSocketEngine = configuredEngine == null ? null : configuredEngine;
            if (webSocketEngine == null) {
                HttpClient httpClient = new HttpClient();
                webSocketEngine = new WebSocketEngine(httpClient);
            }
            subscriptionTransport = new ErrorReportContinuation(subscriptionUrl, headers, webSocketEngine, 60000L, new KeepAliveConfig(), null);
        }
        Address address = this.subscriptionSettings;
        CustomScalarAdapters customScalarAdapters = new CustomScalarAdapters(address.values, address.options, false);
        // responseHandlers and context are passed on as the builder's own objects; unlike the
        // interceptors, no copy is made here.
        ArrayList handlers = this.responseHandlers;
        EmptyContext executionContext = this.context;
        return new RequestExecutor(anyMatcher, customScalarAdapters, subscriptionTransport, handlers, executionContext);
    }
}
