/*
 * Static helper that wraps a long in a LongValueHolder by delegating to LongValueHolderFactory.
 */
package unnamed;

public abstract class Codecs {
  public static final LongValueHolder LONG_HOLDER(long value) {
        return LongValueHolderFactory.create(value);
    }
}
