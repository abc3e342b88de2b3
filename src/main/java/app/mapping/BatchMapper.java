/*
 * Builds a LocalBatch from a stored batch and its stored boxes by normalising the name, converting
 * the container type through ContainerTypeMapper and converting each box through BoxMapper. The
 * constructor requires both mappers, although both conversions are static calls.
 */
package app.mapping;

import app.compose.text.ComposeUtils;
import app.scan.jwt.LocalBatch;
import app.util.CollectionUtils;
import app.warehouse.Batch;
import app.warehouse.Box;

import com.eldaza.partners.scan.model.ContainerType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A mapper to convert batch entities and their boxes to batch models
 *
 * @property containerTypeMapper The container type mapper
 * @property boxMapper The box mapper
 * @constructor Creates a BatchMapper
 */
public final class BatchMapper {
    public final ContainerTypeMapper containerTypeMapper;
    public final BoxMapper boxMapper;

    public BatchMapper(ContainerTypeMapper containerTypeMapper, BoxMapper boxMapper) {
        ComposeUtils.checkParameterNotNull("containerTypeMapper", containerTypeMapper);
        ComposeUtils.checkParameterNotNull("boxMapper", boxMapper);
        this.containerTypeMapper = containerTypeMapper;
        this.boxMapper = boxMapper;
    }

    public final LocalBatch toBatch(Batch batch, List boxEntity) {
        ComposeUtils.checkParameterNotNull("batchEntity", batch);
        ComposeUtils.checkParameterNotNull("boxEntity", boxEntity);
        String string = batch.name;
        if (string == null) {
            string = "";
        }
        // A missing name becomes empty, and every name is upper-cased with Locale.ROOT so the
        // result does not depend on the device locale; for example "pal-7" becomes "PAL-7".
        String upperCase = string.toUpperCase(Locale.ROOT);
        ComposeUtils.checkNotNullWithSuffix("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
        // getClass() only dereferences the injected mapper; the conversion itself runs through the
        // static method.
        this.containerTypeMapper.getClass();
        ContainerType scanType = ContainerTypeMapper.toScanType(batch.containerType);
        Iterable iterable = boxEntity;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        // Boxes are converted in iteration order, so the LocalBatch's box list follows the order
        // of boxEntity; each element must be a Box or the cast fails.
        for (Box b : (Iterable<? extends Box>) iterable) {
            this.boxMapper.getClass();
            arrayList.add(BoxMapper.toBox(b));
        }
        return new LocalBatch(batch.id, batch.remoteBatchId, upperCase, batch.containerId, scanType, batch.containerInfo, batch.containerStatus, batch.timestampInSeconds, batch.status, arrayList, batch.lastModifiedSeconds);
    }
}
