/*
 * Mutable box that holds one long value in a public field.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
