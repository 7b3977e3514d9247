/*
 * Holds one shared DecisionValue instance as the constant NO_DECISION.
 */
package unnamed;

public abstract class DecisionConstants {
    public static final Object NO_DECISION = new DecisionValue("NO_DECISION");
}
