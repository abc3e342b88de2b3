package app.scan2;

import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.whc.data.ContainerStatus;

import containers.ContainerTypeMappings;

/**
 * The case numbers the scan info mapper switches on: the container types as the dashboard numbers
 * them, and the container statuses 1 success, 2 failed, 3 pending.
 */
public abstract class ContainerSwitchMaps {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$ContainerType = ContainerTypeMappings.$SwitchMap$com$eldaza$partners$scan$model$ContainerType;

    public static final int[] $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus = new int[ContainerStatus.values().length];

    static {
        $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus[ContainerStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus[ContainerStatus.FAILED.ordinal()] = 2;
        $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus[ContainerStatus.PENDING.ordinal()] = 3;
    }
}
