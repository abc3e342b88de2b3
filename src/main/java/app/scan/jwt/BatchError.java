/*
 * Abstract base for batch error records. Subclasses supply the identity, timestamps, status and
 * action type, and the base class maps the status to a scan status.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.BatchError$Status;
import com.eldaza.partners.scan.model.ScanStatus;
import com.eldaza.partners.whc.data.error.ActionType;

public abstract class BatchError {
   public abstract String getId();

   public abstract String getLocalBatchId();

   public abstract long getTimestampInSeconds();

   public abstract long getOriginalTimestampInSeconds();

   public abstract BatchError$Status getStatus();

   public abstract ActionType getActionType();

   /**
    * NETWORK, UNAUTHORIZED and UNKNOWN map to ACTION_REQUIRED, and every other status maps to
    * WARN. A null status would throw NullPointerException at the switch.
    */
   public final ScanStatus getScanStatus() {
      BatchError$Status status = this.getStatus();
      ScanStatus scanStatus;
      switch (status) {
         case NETWORK:
         case UNAUTHORIZED:
         case UNKNOWN:
            scanStatus = ScanStatus.ACTION_REQUIRED;
            break;
         default:
            scanStatus = ScanStatus.WARN;
      }

      return scanStatus;
   }
}
