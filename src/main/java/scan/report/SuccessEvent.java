/*
 * Report event carrying a success message. Unlike ErrorEvent, the constructor does not null-check
 * the message. Equality compares messages, and toString prints Success(message=...).
 */
package scan.report;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class SuccessEvent extends ReportEvent {
   public final String message;

   public SuccessEvent(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SuccessEvent)) {
         return false;
      }
      SuccessEvent event = (SuccessEvent) other;
      // Equality depends on the message alone, so two events with the same text are
      // interchangeable.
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
      return ExceptionHelper.appendAndClose(new StringBuilder("Success(message="), message, ")");
   }
}
