/*
 * Base for all analytics events: a name plus a parameter map, both fixed at construction; the
 * constant events pass null for the map.
 */
package analytics.events;

import java.util.Map;

public abstract class Event {
    public final String name;
    public final Map params;

    public Event(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
