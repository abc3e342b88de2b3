/*
 * Groups presentation resources, an AuthStateManager and a ServiceMarker used as the URL encoder
 * for injection. Each argument is passed to ComposeUtils.checkNotNullParameter before the final
 * fields are assigned.
 */
package app.batch3;

import app.auth3.AuthStateManager;
import app.compose.text.ComposeUtils;
import app.model.PresentationResources;
import codec.ServiceMarker;

public final class UrlEncodingDependencies {
    public final PresentationResources presentationResources;
    public final AuthStateManager authStateManager;
    public final ServiceMarker urlEncoder;

    public UrlEncodingDependencies(PresentationResources presentationResources, AuthStateManager authStateManager, ServiceMarker serviceMarker) {
        ComposeUtils.checkNotNullParameter("presentationResources", presentationResources);
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        // The label urlEncoder matches the field name, not the ServiceMarker parameter name.
        ComposeUtils.checkNotNullParameter("urlEncoder", serviceMarker);
        this.presentationResources = presentationResources;
        this.authStateManager = authStateManager;
        this.urlEncoder = serviceMarker;
    }
}
