/*
 * Wraps an androidx.work Data object and reads its entries by fixed string keys, the same keys
 * WorkerDataFactory writes. Each string getter fails fast with IllegalStateException when its key
 * is absent, while the timestamp getter defaults to 0. Equality, hashing and toString all go
 * through the wrapped data.
 */
package app.worker;

import java.util.Collections;
import java.util.Objects;

import app.auth2.ContainerRequest;
import androidx.work.Data;

/**
 * Typed access to the values stored in a worker's data.
 */
public final class WorkerData implements ContainerRequest {
    public final Data data;

    public WorkerData(Data data) {
        this.data = data;
    }

    /**
     * Local batch Id
     */
    public final String getLocalBatchId() {
        // Data.getString gives null for an absent or non-string entry. Throwing here means a
        // worker started without this entry fails at the first read, instead of carrying a null
        // onward.
        String value = data.getString("LOCAL_BATCH_ID_KEY");
        if (value == null) {
            throw new IllegalStateException("No local batch Id");
        }
        return value;
    }

    /**
     * Box Id
     */
    public final String getBoxId() {
        String value = data.getString("BOX_ID_KEY");
        if (value == null) {
            throw new IllegalStateException("No box Id");
        }
        return value;
    }

    /**
     * Container info
     */
    public final String getContainerInfo() {
        // Shared by the pallet, trailer and container factory methods, which all store their
        // second argument under this key.
        String value = data.getString("CONTAINER_INFO_KEY");
        if (value == null) {
            throw new IllegalStateException("No container info");
        }
        return value;
    }

    /**
     * Box barcode
     */
    public final String getBoxBarcode() {
        String value = data.getString("BOX_BARCODE_KEY");
        if (value == null) {
            throw new IllegalStateException("No box barcode");
        }
        return value;
    }

    /**
     * Batch name
     */
    public final String getBatchName() {
        String value = data.getString("BATCH_NAME_KEY");
        if (value == null) {
            throw new IllegalStateException("No batch name");
        }
        return value;
    }

    /**
     * Original timestamp, or 0 when none is stored
     */
    public final long getOriginalTimestamp() {
        // Reads the raw map instead of a typed getter so that a missing entry gives 0. Only a
        // boxed Long counts: a value stored with putLong(key, 42L) gives 42, while one stored as
        // an Integer also gives 0.
        Object value = data.getKeyValueMap().get("ORIGINAL_TIMESTAMP_KEY");
        return value instanceof Long ? ((Long) value).longValue() : 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkerData)) {
            return false;
        }
        // Two wrappers with equal Data compare equal, which matches hashCode hashing that same
        // data.
        return Objects.equals(data, ((WorkerData) other).data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkerData: " + String.valueOf(data.getKeyValueMap());
    }
}
