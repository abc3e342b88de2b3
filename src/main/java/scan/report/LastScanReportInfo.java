/*
 * Value pair of the recipients of the last scan report and the time it was sent, with equality and
 * hash over both fields. The recipient list is required, while the time may be null.
 */
package scan.report;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class LastScanReportInfo {
   public final List lastReportRecipients;
   public final String lastReportTime;

   public LastScanReportInfo(String lastReportTime, List lastReportRecipients) {
      // Only the list is checked; a null time is accepted and handled in hashCode.
      ComposeUtils.checkParameterNotNull("lastReportRecipients", lastReportRecipients);
      this.lastReportRecipients = lastReportRecipients;
      this.lastReportTime = lastReportTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LastScanReportInfo)) {
         return false;
      }
      LastScanReportInfo info = (LastScanReportInfo) other;
      if (!ComposeUtils.areEqual(this.lastReportRecipients, info.lastReportRecipients)) {
         return false;
      }
      if (!ComposeUtils.areEqual(lastReportTime, info.lastReportTime)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: recipients whose list hash is 5 and a null time give 5 * 31 + 0 = 155; a non-null
      // time adds its string hash instead of 0.
      int result = lastReportRecipients.hashCode() * 31;
      return (lastReportTime == null ? 0 : lastReportTime.hashCode()) + result;
   }

   @Override
   public final String toString() {
      return "LastScanReportInfoModel(lastReportRecipients=" + lastReportRecipients + ", lastReportTime=" + lastReportTime + ")";
   }
}
