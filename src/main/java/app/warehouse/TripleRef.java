package app.warehouse;

import app.sql.ValueAdapter;

public final class TripleRef {

    public final ValueAdapter first;

    public final ValueAdapter second;

    public final ValueAdapter third;

    // Both variants store the three adapters the same way.
    public TripleRef(ValueAdapter first, ValueAdapter second, ValueAdapter third, int variant) {
        // Any variant other than 1, including 0 or negative values, takes this branch with the
        // same effect.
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
