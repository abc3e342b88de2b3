/*
 * Entry in the TodayOrderBase family that carries only a status and a text message instead of
 * order details.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import com.eldaza.partners.scan.model.OrderStatus;

public final class TodayOrderMessage extends TodayOrderBase {

    public final String message;
    public final OrderStatus status;

    /**
     * Unlike TodayOrder, neither argument is checked for null here.
     */
    public TodayOrderMessage(OrderStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final OrderStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayOrderMessage)) {
            return false;
        }
        TodayOrderMessage todayOrderMessage = (TodayOrderMessage) obj;
        if (this.status != todayOrderMessage.status || !ComposeUtils.areNullableEqual(this.message, todayOrderMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads both fields directly, so status and message must be non-null when it is called.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TodayOrderMessage(status=" + this.status + ", message=" + this.message + ")";
    }
}
