package app.scan.jwt;

import app.compose.text.ComposeUtils;
import D3.L2_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for JwtToken with two elements: header at index 0 and body at index 1, in the order
 * the static block registers them.
 */
public final class JwtTokenSerializer implements L9.z_2 {
   public static final JwtTokenSerializer INSTANCE = new JwtTokenSerializer();
   public static final L9.S_2 descriptor;

   @Override
   public final I9.b_2[] b() {
      // Child serializers must stay in element index order: header, then body.
      return new I9.b_2[]{JwtTokenHeaderSerializer.INSTANCE, JwtTokenBodySerializer.INSTANCE};
   }

   @Override
   public final Object a(K9.c_2 decoder) {
      ComposeUtils.checkNotNullParameter("decoder", decoder);
      L9.S_2 serialDescriptor = JwtTokenSerializer.descriptor;
      K9.a_2 composite = decoder.b(serialDescriptor);
      Object header = null;
      boolean reading = true;
      Object body = null;
      // bit mask of the elements that were read
      int seenMask = 0;

      while (reading) {
         // An index of -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
         int index = composite.D(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            header = composite.C(serialDescriptor, 0, JwtTokenHeaderSerializer.INSTANCE, header);
            seenMask |= 1;
         } else if (index == 1) {
            body = composite.C(serialDescriptor, 1, JwtTokenBodySerializer.INSTANCE, body);
            seenMask |= 2;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      composite.a(serialDescriptor);
      // Bit 0 marks the header and bit 1 marks the body. For example, the mask is 3 when both were
      // read and 1 when only the header was.
      return new JwtToken(seenMask, (JwtTokenHeader)header, (JwtTokenBody)body);
   }

   @Override
   public final void c(K9.d_2 encoder, Object value) {
      JwtToken token = (JwtToken)value;
      ComposeUtils.checkNotNullParameter("encoder", encoder);
      ComposeUtils.checkNotNullParameter("value", token);
      L9.S_2 serialDescriptor = JwtTokenSerializer.descriptor;
      K9.b_2 composite = encoder.b(serialDescriptor);
      ComposeUtils.checkNotNullParameter("serialDesc", serialDescriptor);
      JwtTokenHeaderSerializer headerSerializer = JwtTokenHeaderSerializer.INSTANCE;
      L2_2 elementEncoder = (L2_2)composite;
      // The header is always written before the body, each at its descriptor index.
      elementEncoder.w(serialDescriptor, 0, headerSerializer, token.header);
      elementEncoder.w(serialDescriptor, 1, JwtTokenBodySerializer.INSTANCE, token.body);
      composite.a(serialDescriptor);
   }

   @Override
   public final J9.f_2 d() {
      return descriptor;
   }

   static {
      // INSTANCE is declared above this block, so it is already set when passed here. Moving it
      // below the block would pass null.
      L9.S_2 serialDescriptor = new L9.S_2("com.eldaza.partners.scan.model.JwtToken", INSTANCE, 2);
      serialDescriptor.k("header", false);
      serialDescriptor.k("body", false);
      descriptor = serialDescriptor;
   }
}
