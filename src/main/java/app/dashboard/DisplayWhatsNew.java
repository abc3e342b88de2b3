/*
 * Display state carrying the what's-new text; equality, hash and text form all derive from that
 * one string.
 */
package app.dashboard;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class DisplayWhatsNew extends DisplayState {
   /**
    * Not null-checked in the constructor; equals handles null, but hashCode needs a non-null
    * value.
    */
   public final String whatsNewInfo;

   public DisplayWhatsNew(String whatsNewInfo) {
      this.whatsNewInfo = whatsNewInfo;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayWhatsNew)) {
         return false;
      } else {
         DisplayWhatsNew otherWhatsNew = (DisplayWhatsNew)other;
         return ComposeUtils.areNullableEqual(this.whatsNewInfo, otherWhatsNew.whatsNewInfo);
      }
   }

   public int hashCode() {
      return this.whatsNewInfo.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DisplayWhatsNew(whatsNewInfo=");
      return ExceptionHelper.appendAndBuild(builder, this.whatsNewInfo, ")");
   }
}
