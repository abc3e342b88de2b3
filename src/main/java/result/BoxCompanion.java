/*
 * Gives callers the shared BoxSerializer instance for reading and writing Box values.
 */
package result;

import kotlinx.serialization.KSerializer;

public final class BoxCompanion {
    public final KSerializer serializer() {
        return BoxSerializer.INSTANCE;
    }
}
