/*
 * Holds a lazily created shared registry, plus a helper that appends each interceptor from a list
 * to a client builder's interceptor list in list order.
 */
package app.auth;

import support.LazyFactory;

import http.HttpClientBuilder;
import http.Interceptor;

import app.navigation.NavigationRegistry;

import app.compose.text.ComposeUtils;

import java.util.List;

public abstract class InterceptorUtils {
    public static final NavigationRegistry lazyInterceptors = LazyFactory.create(BoxCreatorContinuation.INSTANCE);

    public static final void addInterceptors(HttpClientBuilder httpClientBuilder, List list) {
        for (Interceptor interceptor : (List<Interceptor>) list) {
            // Elements are checked one by one as they are added, so a null element is caught only
            // after earlier ones are already in the builder.
            ComposeUtils.checkParameterNotNull("interceptor", interceptor);
            httpClientBuilder.interceptors.add(interceptor);
        }
    }
}
