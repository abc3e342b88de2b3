/*
 * Gives callers the shared BatchSerializer instance for reading and writing Batch values.
 */
package result;

import kotlinx.serialization.KSerializer;

public final class BatchCompanion {
    public final KSerializer serializer() {
        return BatchSerializer.INSTANCE;
    }
}
