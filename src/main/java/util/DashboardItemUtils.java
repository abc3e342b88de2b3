package util;

import app.scan.jwt.DashboardItem;

import com.eldaza.partners.scan.model.ContainerType;

public final class DashboardItemUtils {
    private DashboardItemUtils() {
    }

    /**
     * A batch still loose (on no pallet or drop trailer yet).
     */
    public static boolean isNewItem(DashboardItem item) {
        return item.containerType == ContainerType.LOOSE_LOAD;
    }
}
