/*
 * kotlinx.serialization serializer for JwtToken, treated as a structure of two elements. The
 * header sits at index 0 and the body at index 1, and each is delegated to its own serializer.
 * Every call uses the single shared INSTANCE and a descriptor built once in the static block.
 * serialize writes both elements in index order. deserialize reads elements in whatever order the
 * decoder reports them and records which ones it saw.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JwtTokenSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when that block passes it
    * to the descriptor. Reordering the two would hand the descriptor a null.
    */
   public static final JwtTokenSerializer INSTANCE = new JwtTokenSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{JwtTokenHeaderSerializer.INSTANCE, JwtTokenBodySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ComposeUtils.checkNotNullParameter("decoder", decoder);
      PluginGeneratedSerialDescriptor serialDescriptor = JwtTokenSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Object header = null;
      boolean reading = true;
      Object body = null;
      // bit mask of the elements that were read
      int seenMask = 0;

      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 is the decoder's signal that no elements remain.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The previously decoded header is passed back in, so a repeated index decodes with
            // the earlier value available.
            header = composite.decodeSerializableElement(serialDescriptor, 0, JwtTokenHeaderSerializer.INSTANCE, header);
            seenMask |= 1;
         } else if (index == 1) {
            body = composite.decodeSerializableElement(serialDescriptor, 1, JwtTokenBodySerializer.INSTANCE, body);
            seenMask |= 2;
         } else {
            // Any index other than 0 or 1 aborts decoding.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      return new JwtToken(seenMask, (JwtTokenHeader)header, (JwtTokenBody)body);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JwtToken token = (JwtToken)value;
      ComposeUtils.checkNotNullParameter("encoder", encoder);
      ComposeUtils.checkNotNullParameter("value", token);
      PluginGeneratedSerialDescriptor serialDescriptor = JwtTokenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      ComposeUtils.checkNotNullParameter("serialDesc", serialDescriptor);
      JwtTokenHeaderSerializer headerSerializer = JwtTokenHeaderSerializer.INSTANCE;
      CompositeEncoder elementEncoder = composite;
      elementEncoder.encodeSerializableElement(serialDescriptor, 0, headerSerializer, token.header);
      elementEncoder.encodeSerializableElement(serialDescriptor, 1, JwtTokenBodySerializer.INSTANCE, token.body);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken", INSTANCE, 2);
      // Both elements are registered as not optional, in the order that gives the header index 0
      // and the body index 1.
      serialDescriptor.addElement("header", false);
      serialDescriptor.addElement("body", false);
      descriptor = serialDescriptor;
   }
}
