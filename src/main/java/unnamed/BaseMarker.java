/*
 * Abstract holder whose only member is an empty abstract nested class Marker.
 */
package unnamed;

public abstract class BaseMarker {
    public abstract static class Marker {
    }
}
