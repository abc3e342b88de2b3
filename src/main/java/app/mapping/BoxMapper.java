/*
 * Copies a stored box into a LocalBox, passing most fields through unchanged and filling two
 * constructor slots with null.
 */
package app.mapping;

import app.compose.text.ComposeUtils;
import app.scan.jwt.LocalBox;
import app.warehouse.Box;

/**
 * A mapper to convert box entities to box models
 *
 */
public final class BoxMapper {
    public static LocalBox toBox(Box entity) {
        ComposeUtils.checkParameterNotNull("entity", entity);
        String containerId = entity.containerId;
        // A missing container id becomes an empty string rather than null.
        String string = containerId == null ? "" : containerId;
        return new LocalBox(entity.id, entity.remoteBoxId, entity.barcode, entity.timestampInSeconds, entity.localBatchId, entity.status, string, null, entity.lastModifiedSeconds, entity.poNumber, null);
    }
}
