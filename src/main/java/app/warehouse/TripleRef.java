package app.warehouse;

import com.apollographql.apollo3.api.Adapter;

import app.sql.ValueAdapter;

public final class TripleRef {

    public final Adapter first;

    public final Adapter second;

    public final Adapter third;

    // Both variants store the three adapters the same way.
    public TripleRef(Adapter first, Adapter second, Adapter third, int variant) {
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
