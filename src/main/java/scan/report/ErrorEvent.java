/*
 * Report event carrying an error message that must not be null. Two instances are equal when their
 * messages are equal, the hash is the message's own, and toString prints Error(message=...).
 */
package scan.report;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class ErrorEvent extends ReportEvent {
   public final String message;

   public ErrorEvent(String message) {
      super();
      // Checking here at construction is what lets hashCode call message.hashCode without a null
      // test.
      ComposeUtils.checkParameterNotNull("message", message);
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ErrorEvent)) {
         return false;
      }
      ErrorEvent event = (ErrorEvent) other;
      if (!ComposeUtils.areEqual(message, event.message)) {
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
