/*
 * Empty final implementation of Marker2 with only a no-argument constructor.
 */
package unnamed;

public final class DefaultMarker implements Marker2 {
   public DefaultMarker() {
   }
}
