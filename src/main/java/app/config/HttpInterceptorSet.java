/*
 * Groups six HTTP interceptors so they can be passed around as one constructor-injected value,
 * along with a resource id that every instance sets to the same constant.
 */
package app.config;

import app.auth.ApolloClientHeaderInterceptor;
import app.auth.ApolloHeaderInterceptor;
import app.auth.AuthHeaderInterceptor;
import app.auth.DelegatingInterceptor;
import app.auth.UserAgentInterceptor;
import app.auth.WarehouseHeaderInterceptor;


public final class HttpInterceptorSet {
    public final UserAgentInterceptor userAgentInterceptor;
    /**
     * Some field names differ from their types: chuckInterceptor holds a DelegatingInterceptor and
     * monolithHeadersInterceptor holds an ApolloClientHeaderInterceptor, so go by the type when
     * wiring them.
     */
    public final DelegatingInterceptor chuckInterceptor;
    public final ApolloHeaderInterceptor apolloClientHeadersInterceptor;
    public final AuthHeaderInterceptor accessTokenInterceptor;
    public final WarehouseHeaderInterceptor warehouseHeadersInterceptor;
    public final ApolloClientHeaderInterceptor monolithHeadersInterceptor;
    public final int resourceId;
    public HttpInterceptorSet(UserAgentInterceptor userAgentInterceptor, DelegatingInterceptor chuckInterceptor, ApolloHeaderInterceptor apolloClientHeadersInterceptor, AuthHeaderInterceptor accessTokenInterceptor, WarehouseHeaderInterceptor warehouseHeadersInterceptor, ApolloClientHeaderInterceptor monolithHeadersInterceptor) {
        super();
        this.userAgentInterceptor = userAgentInterceptor;
        this.chuckInterceptor = chuckInterceptor;
        this.apolloClientHeadersInterceptor = apolloClientHeadersInterceptor;
        this.accessTokenInterceptor = accessTokenInterceptor;
        this.warehouseHeadersInterceptor = warehouseHeadersInterceptor;
        this.monolithHeadersInterceptor = monolithHeadersInterceptor;
        // The id is not a constructor argument, so callers cannot give different instances
        // different values.
        this.resourceId = 2131886085;
    }
}
