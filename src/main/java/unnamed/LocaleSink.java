/*
 * Receiver taking a long locales value with float delays, or clearing.
 */
package unnamed;

public interface LocaleSink {
    public abstract void write(long locales, float[] msDelay);
    public abstract void clear();
}
