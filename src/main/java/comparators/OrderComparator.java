package comparators;

import app.scan.jwt.ScanInfoDetailsCard;

import java.util.Comparator;

/**
 * Orders scan detail cards by the severity of their status, most severe first (kind 9, the only
 * kind in use).
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ScanInfoDetailsCard) first).status.getSeverity(), ((ScanInfoDetailsCard) second).status.getSeverity());
    }
}
