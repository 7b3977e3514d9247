/*
 * Property reference with no bound receiver; get reads the value by calling the getter on whatever
 * receiver is passed in.
 */
package unnamed;

public class ReflectivePropertyRef extends hg6 {
    public ReflectivePropertyRef(ClassSource classSource, String name, String signature) {
        // The last argument is 0 when the source is an r04 and 1 otherwise; a source that is not a
        // ClassProvider throws ClassCastException.
        super(r90.NO_RECEIVER, ((ClassProvider) classSource).getJavaClass(), name, signature, classSource instanceof r04 ? 0 : 1);
    }

    public ReflectivePropertyRef(Class ownerClass, String name, String signature, int flags) {
        super(r90.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
