/*
 * Converts token body objects to and from a kotlinx.serialization structure of 21 elements, using
 * the claim names registered in the static block as keys. deserialize loops over
 * decodeElementIndex results and reads each element with the decoder call that matches its type.
 * For each element it sees, it sets bit 1 << index in a mask, and the filled locals plus that mask
 * go to the JwtTokenBody constructor. childSerializers lists the element serializers in the same
 * index order, and serialize writes the fields back in that order. The nested realm_access and
 * resource_access values are handed to their own serializers.
 */
package app.scan.jwt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JwtTokenBodySerializer implements GeneratedSerializer {
   public static final JwtTokenBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      JwtTokenBodySerializer serializer = new JwtTokenBodySerializer();
      INSTANCE = serializer;
      // The count 21 must match the addElement calls below. Each call's position is the index used
      // by the switch, childSerializers and serialize, so moving one element means changing all
      // four places.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenBody", serializer, 21);
      serialDescriptor.addElement("exp", false);
      serialDescriptor.addElement("iat", false);
      serialDescriptor.addElement("auth_time", false);
      serialDescriptor.addElement("jti", false);
      serialDescriptor.addElement("iss", false);
      serialDescriptor.addElement("aud", false);
      serialDescriptor.addElement("sub", false);
      serialDescriptor.addElement("typ", false);
      serialDescriptor.addElement("azp", false);
      serialDescriptor.addElement("nonce", false);
      serialDescriptor.addElement("session_state", false);
      serialDescriptor.addElement("realm_access", false);
      serialDescriptor.addElement("resource_access", false);
      serialDescriptor.addElement("scope", false);
      serialDescriptor.addElement("sid", false);
      serialDescriptor.addElement("email_verified", false);
      // Only name, given_name and family_name are marked optional (true) in the descriptor; the
      // other eighteen elements are marked required.
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("preferred_username", false);
      serialDescriptor.addElement("given_name", true);
      serialDescriptor.addElement("family_name", true);
      serialDescriptor.addElement("email", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ComposeUtils.checkParameterNotNull("decoder", decoder);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Values read through the serializable-element calls are held as Object and cast only when
      // the result is built.
      Object aud = null;
      boolean reading = true;
      Object name = null;
      Object givenName = null;
      Object familyName = null;
      String jti = null;
      String iss = null;
      String sub = null;
      String typ = null;
      String azp = null;
      String nonce = null;
      String sessionState = null;
      String scope = null;
      String sid = null;
      String preferredUsername = null;
      String email = null;
      // These start at 0 and false, which look the same as real zero values, so the mask is the
      // only record of whether exp, iat, auth_time or email_verified were actually read.
      long exp = 0L;
      long iat = 0L;
      long authTime = 0L;
      // Bit i of mask is set when element i is read, so a body carrying all 21 claims ends with
      // mask 2097151, which is 2^21 - 1.
      int mask = 0;
      boolean emailVerified = false;
      Object realmAccess = null;
      Object resourceAccess = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         // Cases 15 to 19 store their bit here and break to the shared mask update after the
         // switch, while the other cases update mask themselves and continue.
         int bit;
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            exp = input.decodeLongElement(desc, 0);
            mask |= 1;
            continue;
         case 1:
            iat = input.decodeLongElement(desc, 1);
            mask |= 2;
            continue;
         case 2:
            authTime = input.decodeLongElement(desc, 2);
            mask |= 4;
            continue;
         case 3:
            jti = input.decodeStringElement(desc, 3);
            mask |= 8;
            continue;
         case 4:
            iss = input.decodeStringElement(desc, 4);
            mask |= 16;
            continue;
         case 5:
            // The earlier aud value is passed so the decoder can merge or replace a repeated key,
            // and the list items are decoded as non-null strings.
            aud = input.decodeSerializableElement(desc, 5, new ArrayListSerializer(StringSerializer.INSTANCE), aud);
            mask |= 32;
            continue;
         case 6:
            sub = input.decodeStringElement(desc, 6);
            mask |= 64;
            continue;
         case 7:
            typ = input.decodeStringElement(desc, 7);
            mask |= 128;
            continue;
         case 8:
            azp = input.decodeStringElement(desc, 8);
            mask |= 256;
            continue;
         case 9:
            nonce = input.decodeStringElement(desc, 9);
            mask |= 512;
            continue;
         case 10:
            sessionState = input.decodeStringElement(desc, 10);
            mask |= 1024;
            continue;
         case 11:
            // Nested objects are read by their own serializers. RealmAccess construction fails at
            // that point if its roles field is missing.
            realmAccess = input.decodeSerializableElement(desc, 11, RealmAccessSerializer.INSTANCE, realmAccess);
            mask |= 2048;
            continue;
         case 12:
            resourceAccess = input.decodeSerializableElement(desc, 12, ResourceAccessSerializer.INSTANCE, resourceAccess);
            mask |= 4096;
            continue;
         // Each case sets the power of two for its index, for example index 13 (scope) sets 8192 =
         // 2^13.
         case 13:
            scope = input.decodeStringElement(desc, 13);
            mask |= 8192;
            continue;
         case 14:
            sid = input.decodeStringElement(desc, 14);
            mask |= 16384;
            continue;
         case 15:
            emailVerified = input.decodeBooleanElement(desc, 15);
            bit = 32768;
            break;
         case 16:
            // The nullable serializer accepts an explicit null, so name can be null either because
            // it was absent or because it was null in the input. Bit 65536 tells these two cases
            // apart.
            name = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, name);
            bit = 65536;
            break;
         case 17:
            preferredUsername = input.decodeStringElement(desc, 17);
            bit = 131072;
            break;
         case 18:
            givenName = input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, givenName);
            bit = 262144;
            break;
         case 19:
            familyName = input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, familyName);
            bit = 524288;
            break;
         case 20:
            email = input.decodeStringElement(desc, 20);
            mask |= 1048576;
            continue;
         // Any other index, including negative codes other than -1, is rejected with
         // UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }

         mask |= bit;
      }

      input.endStructure(desc);
      // The mask comes first, then the arguments in descriptor order. Each cast assumes its Object
      // local holds what that element's serializer produced, or null if the element was never
      // read.
      return new JwtTokenBody(mask, exp, iat, authTime, jti, iss, (List)aud, sub, typ, azp, nonce, sessionState, (RealmAccess)realmAccess, (ResourceAccess)resourceAccess, scope, sid, emailVerified, (String)name, preferredUsername, (String)givenName, (String)familyName, email);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One StringSerializer is shared by every string slot, while each nullable name slot gets
      // its own getNullable wrapper.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      ArrayListSerializer listSerializer = new ArrayListSerializer(stringSerializer);
      KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer givenNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer familyNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // Slot i must hold the serializer for element i, because the descriptor takes its element
      // types from this array.
      KSerializer[] serializers = new KSerializer[21];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[0] = longSerializer;
      serializers[1] = longSerializer;
      serializers[2] = longSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = listSerializer;
      serializers[6] = stringSerializer;
      serializers[7] = stringSerializer;
      serializers[8] = stringSerializer;
      serializers[9] = stringSerializer;
      serializers[10] = stringSerializer;
      serializers[11] = RealmAccessSerializer.INSTANCE;
      serializers[12] = ResourceAccessSerializer.INSTANCE;
      serializers[13] = stringSerializer;
      serializers[14] = stringSerializer;
      serializers[15] = BooleanSerializer.INSTANCE;
      serializers[16] = nameSerializer;
      serializers[17] = stringSerializer;
      serializers[18] = givenNameSerializer;
      serializers[19] = familyNameSerializer;
      serializers[20] = stringSerializer;
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JwtTokenBody body = (JwtTokenBody)value;
      ComposeUtils.checkParameterNotNull("encoder", encoder);
      ComposeUtils.checkParameterNotNull("value", body);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ComposeUtils.checkParameterNotNull("serialDesc", desc);
      CompositeEncoder writer = output;
      // Required elements are written unconditionally and in index order, so 0, false and every
      // other required value always appear in the output.
      writer.encodeLongElement(desc, 0, body.exp);
      writer.encodeLongElement(desc, 1, body.iat);
      writer.encodeLongElement(desc, 2, body.authTime);
      writer.encodeStringElement(desc, 3, body.jti);
      writer.encodeStringElement(desc, 4, body.iss);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // A new list serializer is built on each call; it is equivalent to the one returned by
      // childSerializers.
      writer.encodeSerializableElement(desc, 5, new ArrayListSerializer(stringSerializer), body.aud);
      writer.encodeStringElement(desc, 6, body.sub);
      writer.encodeStringElement(desc, 7, body.typ);
      writer.encodeStringElement(desc, 8, body.azp);
      writer.encodeStringElement(desc, 9, body.nonce);
      writer.encodeStringElement(desc, 10, body.sessionState);
      writer.encodeSerializableElement(desc, 11, RealmAccessSerializer.INSTANCE, body.realmAccess);
      writer.encodeSerializableElement(desc, 12, ResourceAccessSerializer.INSTANCE, body.resourceAccess);
      writer.encodeStringElement(desc, 13, body.scope);
      writer.encodeStringElement(desc, 14, body.sid);
      writer.encodeBooleanElement(desc, 15, body.emailVerified);
      // optional fields are written only when set or when defaults are encoded
      boolean encodeName = output.shouldEncodeElementDefault(desc, 16);
      String name = body.name;
      if(encodeName || name != null) {
         // The nullable call is needed because, when the format asks for defaults, name can still
         // be null and is then written as an explicit null.
         output.encodeNullableSerializableElement(desc, 16, stringSerializer, name);
      }

      // preferred_username sits between the optional name claims and is written unconditionally,
      // which keeps the index order intact.
      writer.encodeStringElement(desc, 17, body.preferredUsername);
      boolean encodeGivenName = output.shouldEncodeElementDefault(desc, 18);
      String givenName = body.givenName;
      if(encodeGivenName || givenName != null) {
         output.encodeNullableSerializableElement(desc, 18, stringSerializer, givenName);
      }

      boolean encodeFamilyName = output.shouldEncodeElementDefault(desc, 19);
      String familyName = body.familyName;
      if(encodeFamilyName || familyName != null) {
         output.encodeNullableSerializableElement(desc, 19, stringSerializer, familyName);
      }

      writer.encodeStringElement(desc, 20, body.email);
      // This closes the structure opened by beginStructure, so every element write must come
      // before it.
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
