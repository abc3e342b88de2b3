package codec;

/**
 * Marker of the URL-encoding service (given by Koin to the use cases that build URLs).
 */
public interface ServiceMarker {
}
