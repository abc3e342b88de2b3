package comparators;

import app.scan.jwt.ScanInfoDetailsCard;
import app.scan.jwt.ScanInfoItem;

import java.util.Comparator;

/**
 * Kind 9 orders scan detail cards by the severity value of their status, lowest first (in progress,
 * then action required, warnings, successes); kind 12 orders scan info items newest first.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 12) {
            return Long.compare(((ScanInfoItem) second).timeStampInSeconds, ((ScanInfoItem) first).timeStampInSeconds);
        }
        return Integer.compare(((ScanInfoDetailsCard) first).status.getSeverity(), ((ScanInfoDetailsCard) second).status.getSeverity());
    }
}
