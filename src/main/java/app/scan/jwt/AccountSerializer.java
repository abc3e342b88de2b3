/*
 * Converts Account objects to and from any kotlinx.serialization format as a structure with one
 * element, roles, which is a list of strings. The static block builds the single serializer
 * instance and its descriptor. deserialize reads elements by index until the decoder reports the
 * end, records the fields it sees in a bit mask, and passes that mask to the Account constructor,
 * which rejects a missing roles field. serialize writes the list back under the same index 0.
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

public final class AccountSerializer implements GeneratedSerializer {
   public static final AccountSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AccountSerializer serializer = new AccountSerializer();
      INSTANCE = serializer;
      // The descriptor declares one required element, so index 0 is the only index either
      // direction uses.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenBody.Account", serializer, 1);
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
         // decodeElementIndex returns -1 once the structure has no more elements. Any index other
         // than 0 is rejected with UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // Passing the earlier roles value lets the decoder merge or replace a repeated key.
            // Setting mask bit 1 records that the field was seen, so input without roles leaves
            // mask at 0 and Account construction fails.
            roles = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), roles);
            mask |= 1;
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new Account(mask, (List)roles);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Account account = (Account)value;
      ComposeUtils.checkParameterNotNull("encoder", encoder);
      ComposeUtils.checkParameterNotNull("value", account);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ComposeUtils.checkParameterNotNull("serialDesc", desc);
      ArrayListSerializer listSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);
      output.encodeSerializableElement(desc, 0, listSerializer, account.roles);
      output.endStructure(desc);
   }
}
