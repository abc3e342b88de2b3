/*
 * Common parent of order entries, so callers can read an OrderStatus without knowing which kind of
 * entry they hold.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.OrderStatus;

public abstract class TodayOrderBase {
    public abstract OrderStatus getStatus();
}
