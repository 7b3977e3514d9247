/*
 * Declares two overflow modes, Wrap and Expand, with no fields or methods.
 */
package unnamed;

public enum OverflowMode {
    Wrap,
    Expand
}
