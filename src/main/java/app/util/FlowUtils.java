package app.util;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import kotlinx.coroutines.flow.Flow;

/**
 * A query as a flow that emits it again after every change of its tables.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Flow asFlow(Query query) {
        return FlowQuery.toFlow(query);
    }
}
