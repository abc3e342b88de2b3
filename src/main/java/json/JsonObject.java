/*
 * A JSON object node whose members are kept in an o5.o_2, with equality and hashing delegated to
 * it.
 */
package json;

public final class JsonObject extends JsonElement {

    public final o5.o_2 members = new o5.o_2();

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof JsonObject && ((JsonObject)o).members.equals(this.members);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final void add(String property, JsonElement member) {
        // A Java null member is stored as JsonNull.INSTANCE, so the map never holds null as a
        // value.
        if (member == null) member = JsonNull.INSTANCE;
        members.put(property, member);
    }

}
