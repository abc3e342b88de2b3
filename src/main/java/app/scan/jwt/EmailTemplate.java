/*
 * Immutable set of four strings for an email: chooser title, recipient, subject and body. equals,
 * hashCode and toString are value-based and go over all four fields in that order.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class EmailTemplate {
   public final String chooserTitle;
   public final String sendToEmail;
   public final String subject;
   public final String body;

   /**
    * All four parameters go through not-null checks. hashCode relies on this when it calls
    * chooserTitle.hashCode() and body.hashCode() directly.
    */
   public EmailTemplate(String chooserTitle, String sendToEmail, String subject, String body) {
      ComposeUtils.checkNotNullParameter("chooserTitle", chooserTitle);
      ComposeUtils.checkNotNullParameter("sendToEmail", sendToEmail);
      ComposeUtils.checkNotNullParameter("subject", subject);
      ComposeUtils.checkNotNullParameter("body", body);
      this.chooserTitle = chooserTitle;
      this.sendToEmail = sendToEmail;
      this.subject = subject;
      this.body = body;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailTemplate)) {
         return false;
      } else {
         EmailTemplate that = (EmailTemplate)other;
         if (!ComposeUtils.areEqual(this.chooserTitle, that.chooserTitle)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.sendToEmail, that.sendToEmail)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.subject, that.subject)) {
            return false;
         } else {
            return ComposeUtils.areEqual(this.body, that.body);
         }
      }
   }

   @Override
   public String toString() {
      // The first three fields are appended in place. The body and the closing parenthesis are
      // handed, with the builder, to a helper.
      return ExceptionHelper.appendAndClose(new StringBuilder("EmailTemplate(chooserTitle=").append(this.chooserTitle).append(", sendToEmail=").append(this.sendToEmail).append(", subject=").append(this.subject).append(", body="), this.body, ")");
   }

   @Override
   public int hashCode() {
      int result = this.chooserTitle.hashCode() * 31;
      result = HashUtil.combineHash(this.sendToEmail, result, 31);
      result = HashUtil.combineHash(this.subject, result, 31);
      // The body's hash is added last without another multiply, while each earlier field is
      // multiplied by 31 before the next one is mixed in.
      return this.body.hashCode() + result;
   }
}
