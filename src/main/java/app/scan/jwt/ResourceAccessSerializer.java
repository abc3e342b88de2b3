/*
 * Reads and writes ResourceAccess as a structure with one element, account, whose value is a
 * nested Account handled by AccountSerializer. deserialize loops on decodeElementIndex, delegates
 * the account element, sets mask bit 1 when that element is seen, and passes the mask and the
 * decoded Account to the ResourceAccess constructor. serialize writes the account field through
 * the same nested serializer. A missing roles list inside the account makes AccountSerializer's
 * own construction fail.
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

public final class ResourceAccessSerializer implements GeneratedSerializer {
   public static final ResourceAccessSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ResourceAccessSerializer serializer = new ResourceAccessSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenBody.ResourceAccess", serializer, 1);
      // The only element is account and it is marked required, so 0 is the single index this
      // serializer reads or writes.
      serialDescriptor.addElement("account", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ComposeUtils.checkParameterNotNull("decoder", decoder);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      Object account = null;
      int mask = 0;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            // decodeElementIndex gives -1 at the end of the structure. Any index other than 0 is
            // treated as an undeclared field and rejected.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // Passing the earlier account value lets the decoder merge or replace a repeated key.
            // After this call, mask is 1, and it stays 0 when the input has no account key.
            account = input.decodeSerializableElement(desc, 0, AccountSerializer.INSTANCE, account);
            mask |= 1;
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new ResourceAccess(mask, (Account)account);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 must be AccountSerializer to match the element type used when decoding and encoding
      // index 0.
      return new KSerializer[]{AccountSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ResourceAccess resourceAccess = (ResourceAccess)value;
      ComposeUtils.checkParameterNotNull("encoder", encoder);
      ComposeUtils.checkParameterNotNull("value", resourceAccess);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ComposeUtils.checkParameterNotNull("serialDesc", desc);
      AccountSerializer accountSerializer = AccountSerializer.INSTANCE;
      output.encodeSerializableElement(desc, 0, accountSerializer, resourceAccess.account);
      output.endStructure(desc);
   }
}
