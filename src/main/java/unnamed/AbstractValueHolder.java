/*
 * Named base whose subclasses apply a float value to a target and report its weight.
 */
package unnamed;

public abstract class AbstractValueHolder {

    public final String label;

    public AbstractValueHolder(String label) {
        this.label = label;
    }

    public abstract void apply(Object target, float value);

    public abstract float getWeight(Object target);
}
