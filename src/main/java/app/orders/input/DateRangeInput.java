package app.orders.input;

import com.apollographql.apollo3.api.Optional;

/**
 * The DateRangeFilters input of the orders schema: both bounds are optional.
 */
public final class DateRangeInput {
    public final Optional dateFrom;
    public final Optional dateTo;

    public DateRangeInput(Optional dateFrom, Optional dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
}
