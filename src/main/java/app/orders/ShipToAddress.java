/*
 * Holds a ship-to recipient name and a BasicAddress under a GraphQL typename, with value equality,
 * hashing and text over all three fields.
 */
package app.orders;

import app.compose.text.ComposeUtils;

public final class ShipToAddress {
    public final String typename;
    public final String name;
    public final BasicAddress address;

    public ShipToAddress(String typename, String name, BasicAddress address) {
        this.typename = typename;
        this.name = name;
        this.address = address;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipToAddress)) {
            return false;
        }
        ShipToAddress shipToAddress = (ShipToAddress) obj;
        // Each field goes through the null-tolerant helper, so two null names count as equal.
        return ComposeUtils.areNullableEqual(this.typename, shipToAddress.typename) && ComposeUtils.areNullableEqual(this.name, shipToAddress.name) && ComposeUtils.areNullableEqual(this.address, shipToAddress.address);
    }

    public final int hashCode() {
        // typename must be non-null, while name and address may be null and then add 0. For
        // example, with both null the hash is typename.hashCode()*31*31.
        int hashCode = this.typename.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        BasicAddress basicAddress = this.address;
        return hashCode2 + (basicAddress != null ? basicAddress.hashCode() : 0);
    }

    public final String toString() {
        return "ShipToAddress(__typename=" + this.typename + ", name=" + this.name + ", address=" + this.address + ")";
    }
}
