/*
 * Report outcome for a failed request, holding a required non-null message. Equality and hash
 * follow the message only, and toString renders Error(message=...), the same text an ErrorEvent
 * with that message produces.
 */
package scan.report;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class ErrorOutcome extends ReportOutcome {
   public final String message;

   public ErrorOutcome(String message) {
      super();
      // Rejecting null here lets hashCode and equals use the message without a null check.
      ComposeUtils.checkParameterNotNull("message", message);
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ErrorOutcome)) {
         return false;
      }
      ErrorOutcome outcome = (ErrorOutcome) other;
      if (!ComposeUtils.areEqual(message, outcome.message)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return message.hashCode();
   }

   @Override
   public final String toString() {
      return ExceptionHelper.appendAndClose(new StringBuilder("Error(message="), message, ")");
   }
}
