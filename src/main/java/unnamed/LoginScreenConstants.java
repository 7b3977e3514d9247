/*
 * Reads the value stored under ScreenKeys' key through Checks and returns it as a String.
 */
package unnamed;

public abstract class LoginScreenConstants implements ApiHelperSupplier {
    public static String loginScreenValue() {
        Object obj = Checks.getValue(ScreenKeys.getKey());
        return (String) obj;
    }
}
