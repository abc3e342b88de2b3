/*
 * Groups three SQLDelight ColumnAdapter instances in one holder. Each public final field is
 * assigned once in the constructor, and the variant argument is not stored.
 */
package app.warehouse;

import com.squareup.sqldelight.ColumnAdapter;

public final class TripleRef {

    public final ColumnAdapter first;

    public final ColumnAdapter second;

    public final ColumnAdapter third;

    // Both variants store the three adapters the same way.
    public TripleRef(ColumnAdapter first, ColumnAdapter second, ColumnAdapter third, int variant) {
        if (variant != 1) {
            this.first = first;
            this.second = second;
            this.third = third;
            return;
        }
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
