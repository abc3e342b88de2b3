/*
 * Builds a static table indexed by ContainerStatus ordinal that gives 1 for SUCCESS, 2 for FAILED
 * and 0 for every other constant, so a switch over a status can branch on small fixed case
 * numbers.
 */
package app.dashboard;

import com.eldaza.partners.whc.data.ContainerStatus;

// Maps ContainerStatus ordinals to switch case indices.
public abstract class ContainerStatusSwitchMap {
    public static final int[] $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus;

    static {
        int[] caseIndices = new int[ContainerStatus.values().length];
        // Each entry is set inside its own try, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            caseIndices[ContainerStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[ContainerStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eldaza$partners$whc$data$ContainerStatus = caseIndices;
    }
}
