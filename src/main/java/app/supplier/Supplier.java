/*
 * Value holder for one supplier: its typename, id, name and short name. Equality compares all
 * four.
 */
package app.supplier;

import hash.HashUtil;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class Supplier {

    public final String typename;

    public final String id;

    public final String name;

    public final String shortName;

    public Supplier(String __typename, String id, String name, String shortName) {
        this.typename = __typename;
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Supplier)) {
            return false;
        }
        Supplier supplier = (Supplier) other;
        if (!ComposeUtils.areNullableEqual(this.typename, supplier.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.id, supplier.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.name, supplier.name)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.shortName, supplier.shortName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The typename hash is scaled by 31 first. The id and name are then folded in through
        // HashUtil.combine with 31 as the multiplier argument.
        int hash = this.typename.hashCode() * 31;
        hash = HashUtil.combine(this.id, hash, 31);
        hash = HashUtil.combine(this.name, hash, 31);
        // The shortName hash is added last without being scaled. The typename and shortName are
        // dereferenced, so they must be non-null.
        return this.shortName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The prefix up to "shortName=" is built in a StringBuilder.
        // ExceptionHelper.appendAndClose receives it together with the shortName and the closing
        // parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("Supplier(__typename=").append(this.typename).append(", id=").append(this.id).append(", name=").append(this.name).append(", shortName="), this.shortName, ")");
    }
}
