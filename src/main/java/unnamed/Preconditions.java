/*
 * Static checks that throw when a condition or reference fails: checkState raises
 * IllegalStateException with a formatted message, and both checkNotNull forms return the argument
 * unchanged.
 */
package unnamed;

/**
 * 提供常见场景的前置条件检查
 */
public abstract class Preconditions {

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static Object checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static Object checkNotNull(Object reference) {
        // 引用为 null 时抛出 NullPointerException
        reference.getClass();
        return reference;
    }
}
