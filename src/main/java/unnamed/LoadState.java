/*
 * Holds three shared DecisionValue constants, each created once and labelled with its own field
 * name.
 */
package unnamed;

public abstract class LoadState {

    public static final DecisionValue NULL = new DecisionValue("NULL");
    public static final DecisionValue UNINITIALIZED = new DecisionValue("UNINITIALIZED");
    public static final DecisionValue DONE = new DecisionValue("DONE");
}
