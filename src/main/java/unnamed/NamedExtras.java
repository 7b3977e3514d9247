/*
 * Declares access to a name string and an extra byte array.
 */
package unnamed;

public interface NamedExtras {
    String getName();

    byte[] getExtras();

}
