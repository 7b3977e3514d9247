/*
 * Static factory returning a fresh MenuBuilder instance on every call.
 */
package unnamed;

public abstract class ObjectFactory {



    public static final MenuBuilder newMenuBuilder() {
        return new MenuBuilder();
    }


}
