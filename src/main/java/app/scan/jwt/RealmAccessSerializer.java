/*
 * Reads and writes RealmAccess as a one-element structure whose only element, roles, is a list of
 * strings. deserialize pulls element indexes from the decoder until it returns -1, keeps the last
 * decoded roles list, and marks bit 1 of a mask when roles appears. It then passes both to the
 * RealmAccess constructor, which enforces that roles was present. serialize always writes the list
 * at index 0 between beginStructure and endStructure.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RealmAccessSerializer implements GeneratedSerializer {
   public static final RealmAccessSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      RealmAccessSerializer serializer = new RealmAccessSerializer();
      INSTANCE = serializer;
      // The element count of 1 must match the number of addElement calls, since index 0 is the
      // only slot that decoding and encoding use.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenBody.RealmAccess", serializer, 1);
      serialDescriptor.addElement("roles", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ComposeUtils.checkParameterNotNull("decoder", decoder);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      Object roles = null;
      int mask = 0;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            // Only index 0 exists, so any other value the decoder reports, such as a key the
            // descriptor does not declare, ends decoding with UnknownFieldException.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // The earlier list is passed back so a repeated roles key can be merged or replaced by
            // the decoder. The mask bit marks that roles was seen at least once.
            roles = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), roles);
            mask |= 1;
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // If roles never appeared, mask is still 0 here and the constructor refuses to build the
      // object.
      return new RealmAccess(mask, (List)roles);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // This must list serializers in descriptor index order, so slot 0 matches the list type used
      // in deserialize and serialize.
      return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RealmAccess realmAccess = (RealmAccess)value;
      ComposeUtils.checkParameterNotNull("encoder", encoder);
      ComposeUtils.checkParameterNotNull("value", realmAccess);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ComposeUtils.checkParameterNotNull("serialDesc", desc);
      ArrayListSerializer listSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);
      output.encodeSerializableElement(desc, 0, listSerializer, realmAccess.roles);
      output.endStructure(desc);
   }
}
