/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.scan.jwt;

public final class JwtEmptyMarker {
}
