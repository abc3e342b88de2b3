/*
 * Contract for objects that expose a Koin dependency-injection container.
 */
package na;

public interface a_2 {
   org.koin.core.Koin getKoin();
}
