package app.scan.jwt;

public final class JwtTokenSerializerProvider {
   /**
    * Always returns the one shared JwtTokenSerializer INSTANCE rather than a new serializer.
    */
   public final I9.b_2 serializer() {
      return JwtTokenSerializer.INSTANCE;
   }
}
