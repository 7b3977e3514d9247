/*
 * Declares an interface that extends TagBase and adds no members of its own.
 */
package unnamed;

public interface TagMarker extends TagBase {}
