/*
 * Maps a String word to an untyped Object result, chosen by each implementation.
 */
package unnamed;

public interface KeyLookup {
    Object lookup(String word);
}
