package containers;

import com.eldaza.partners.scan.model.ContainerType;

/**
 * The dashboard's case numbers of the container types: 1 pallet, 2 drop trailer, 3 loose load
 * (the same numbering ScanInfoMapper reads).
 */
public final class ContainerTypeMappings {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$ContainerType = new int[ContainerType.values().length];

    static {
        $SwitchMap$com$eldaza$partners$scan$model$ContainerType[ContainerType.PALLET.ordinal()] = 1;
        $SwitchMap$com$eldaza$partners$scan$model$ContainerType[ContainerType.DROP_TRAILER.ordinal()] = 2;
        $SwitchMap$com$eldaza$partners$scan$model$ContainerType[ContainerType.LOOSE_LOAD.ordinal()] = 3;
    }

    private ContainerTypeMappings() {
    }
}
