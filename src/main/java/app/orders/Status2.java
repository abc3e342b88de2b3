/*
 * Holds an order status as a nullable numeric id and a name under a GraphQL typename, with value
 * equality and hashing over all three fields.
 */
package app.orders;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class Status2 {
    public final String typename;
    public final Integer id;
    public final String name;

    public Status2(String typename, Integer id, String name) {
        this.typename = typename;
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status2)) {
            return false;
        }
        Status2 status2 = (Status2) obj;
        return ComposeUtils.areNullableEqual(this.typename, status2.typename) && ComposeUtils.areNullableEqual(this.id, status2.id) && ComposeUtils.areNullableEqual(this.name, status2.name);
    }

    public final int hashCode() {
        // Only typename is dereferenced without a check. A null id or name adds 0, so a Status2
        // with both null hashes to typename.hashCode()*31*31.
        int hashCode = this.typename.hashCode() * 31;
        Integer num = this.id;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.name;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The builder, the name and the closing text are handed to ExceptionHelper.finish; the
        // printed label reads Status, not Status2.
        return ExceptionHelper.finish(new StringBuilder("Status(__typename=").append(this.typename).append(", id=").append(this.id).append(", name="), this.name, ")");
    }
}
