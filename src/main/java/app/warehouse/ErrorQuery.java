/*
 * Error-row deletions on an SQLDelight Transacter, each taking one id or a collection of ids
 * together with a collection of action types.
 */
package app.warehouse;

import com.squareup.sqldelight.Transacter;
import com.eldaza.partners.whc.data.error.ActionType;
import java.util.Collection;

public interface ErrorQuery extends Transacter {
    void deleteErrors(Collection<String> id, Collection<? extends ActionType> actionType);

    void deleteError(String id, Collection<? extends ActionType> actionType);
}
