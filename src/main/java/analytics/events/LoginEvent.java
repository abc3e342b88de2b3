/*
 * Event with a shared "login" instance that carries no parameters.
 */
package analytics.events;

import java.util.Map;

public final class LoginEvent extends Event {
    public static final LoginEvent login = new LoginEvent("login", null);

    public LoginEvent(String name, Map params) {
        super(name, params);
    }
}
