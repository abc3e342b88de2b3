/*
 * Holds the given DispatchLambda in its single state field.
 */
package scan.report;

import app.auth3.DispatchLambda;

public final class ReportStateHolder {
   public final m8.k_2 state;

   public ReportStateHolder(DispatchLambda dispatch) {
      this.state = dispatch;
   }
}
