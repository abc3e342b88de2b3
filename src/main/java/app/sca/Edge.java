/*
 * Immutable record for one batch edge. It holds identity, an optional name, a status, created,
 * modified and deleted instants, and the lists of pallets, drop trailers and items. equals
 * compares every field in declaration order and stops at the first mismatch. hashCode folds all
 * ten fields into one 31-based value, and toString prints them all.
 */
package app.sca;

import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;
import app.warehouse.input.ShipmentStatus;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.HashUtil;

public final class Edge {
    public final String typename;
    public final String id;

    @Nullable
    public final String name;

    /**
     * Compared in equals by reference with != rather than through ComposeUtils.areEqual.
     */
    @NotNull
    public final ShipmentStatus status;

    @NotNull
    public final Instant createdDate;

    @NotNull
    public final Instant lastModifiedDate;

    /**
     * The only nullable instant here; hashCode counts it as 0 when null.
     */
    @Nullable
    public final Instant deletedDate;

    @NotNull
    public final List<Pallet2> pallets;
    public final List<DropTrailer> dropTrailers;
    public final List<Item> items;

    /**
     * Stores every argument directly. pallets, dropTrailers and items are the caller's own
     * ArrayList objects, so later edits to them change this edge's equality and hash.
     */
    public Edge(String typename, @NotNull String id, @Nullable String name, @NotNull ShipmentStatus status, @NotNull Instant createdDate, @NotNull Instant lastModifiedDate, @Nullable Instant deletedDate, @NotNull ArrayList pallets, @NotNull ArrayList dropTrailers, @NotNull ArrayList items) {
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.status = status;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.deletedDate = deletedDate;
        this.pallets = pallets;
        this.dropTrailers = dropTrailers;
        this.items = items;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof Edge)) {
                return false;
            }
            Edge other = (Edge) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.id, other.id)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.name, other.name)) {
                return false;
            }
            // Reference comparison: two statuses match only if they are the same object.
            if (this.status != other.status) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.createdDate, other.createdDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.lastModifiedDate, other.lastModifiedDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.deletedDate, other.deletedDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.pallets, other.pallets)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.dropTrailers, other.dropTrailers)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.items, other.items)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash steps: typename*31, then id through HashUtil.combine. Next, name, status,
        // createdDate, lastModifiedDate and deletedDate are each added and the running sum
        // multiplied by 31, with a null name or deletedDate counting as 0.
        int i = this.typename.hashCode() * 31;
        int combine = HashUtil.combine(this.id, i, 31);
        String s = this.name;
        int hashCode = (combine + (s == null ? 0 : s.hashCode())) * 31;
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        int hashCode3 = (this.createdDate.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.lastModifiedDate.hashCode() + hashCode3) * 31;
        Instant deletedDate = this.deletedDate;
        int hashCode5 = (hashCode4 + (deletedDate != null ? deletedDate.hashCode() : 0)) * 31;
        // pallets and then dropTrailers are folded in through HashUtil.mixHash with 31. items'
        // hash is then added with no further multiply, so it is the last, unscaled term.
        int combined = HashUtil.mixHash(this.pallets, hashCode5, 31);
        int combined2 = HashUtil.mixHash(this.dropTrailers, combined, 31);
        return this.items.hashCode() + combined2;
    }

    @NotNull
    @Override
    public String toString() {
        return "Edge(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", createdDate=" + this.createdDate + ", lastModifiedDate=" + this.lastModifiedDate + ", deletedDate=" + this.deletedDate + ", pallets=" + this.pallets + ", dropTrailers=" + this.dropTrailers + ", items=" + this.items + ")";
    }
}
