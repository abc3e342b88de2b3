/*
 * Translates container types in both directions between the storage enum and the scan-model enum,
 * matching LOOSE_LOAD, PALLET and DROP_TRAILER by name.
 */
package app.mapping;

import app.compose.text.ComposeUtils;

import com.eldaza.partners.scan.model.ContainerType;

import kotlin.NoWhenBranchMatchedException;

/**
 * A mapper to convert between the data ContainerType and the scan model ContainerType
 *
 */
public final class ContainerTypeMapper {
    /**
     * Any constant other than the three listed reaches the default and throws
     * NoWhenBranchMatchedException.
     */
    public static ContainerType toScanType(com.eldaza.partners.whc.data.ContainerType entity) {
        ComposeUtils.checkParameterNotNull("entity", entity);
        switch (entity) {
            case LOOSE_LOAD: return ContainerType.LOOSE_LOAD;
            case PALLET: return ContainerType.PALLET;
            case DROP_TRAILER: return ContainerType.DROP_TRAILER;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mirror of toScanType, so converting a value one way and back returns the same constant, for
     * example PALLET to PALLET to PALLET; the model goes through checkParameterNotNull before the
     * switch.
     */
    public static com.eldaza.partners.whc.data.ContainerType toWhcType(ContainerType model) {
        ComposeUtils.checkParameterNotNull("model", model);
        switch (model) {
            case LOOSE_LOAD: return com.eldaza.partners.whc.data.ContainerType.LOOSE_LOAD;
            case PALLET: return com.eldaza.partners.whc.data.ContainerType.PALLET;
            case DROP_TRAILER: return com.eldaza.partners.whc.data.ContainerType.DROP_TRAILER;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
