/*
 * Abstract holder whose static init method has an empty body.
 */
package unnamed;

public abstract class StaticHelpers {

    public static void init() {}

}
