/*
 * Report outcome for a successful request, whose message may be null. Equality follows the message
 * alone, and toString renders Success(message=...).
 */
package scan.report;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class SuccessOutcome extends ReportOutcome {
   public final String message;

   public SuccessOutcome(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SuccessOutcome)) {
         return false;
      }
      SuccessOutcome outcome = (SuccessOutcome) other;
      if (!ComposeUtils.areEqual(message, outcome.message)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null message hashes to 0, so an outcome without a message still has a usable hash.
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public final String toString() {
      return ExceptionHelper.appendAndClose(new StringBuilder("Success(message="), message, ")");
   }
}
