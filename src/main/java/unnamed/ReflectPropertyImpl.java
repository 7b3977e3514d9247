/*
 * Property object whose getter and setter are created lazily. Both constructors wrap the $2 and $1
 * functions in holders from LazyFactory.lazy in PUBLICATION mode. Reading a value runs get, then
 * getGetter, which takes the Getter from its holder, then that Getter's call. The invoke and
 * getAccessor methods route through the same getter. The nested Getter keeps a reference back to
 * its property, and its own invoke delegates to the property's get.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class ReflectPropertyImpl extends SetterBase implements PropertyAccessor {
    /**
     * Holds the Getter produced by ReflectPropertyImpl$2, built when getGetter first asks for the
     * value.
     */
    public final ValueProvider4 getterLazy;
    public final ValueProvider4 setterLazy;

    public ReflectPropertyImpl(final ComparatorSupport owner, final PropertyDescriptor descriptor) {
        super(owner, descriptor);

        final LazyMode once = LazyMode.PUBLICATION;

        final ValueProvider4 getter = LazyFactory.lazy(once, new ReflectPropertyImpl$2(this));
        getterLazy = getter;

        final ValueProvider4 setter = LazyFactory.lazy(once, new ReflectPropertyImpl$1(this));
        setterLazy = setter;
    }

    public ReflectPropertyImpl(final ComparatorSupport owner, final String name, final String signature, final Object boundReceiver) {
        super(owner, name, signature, boundReceiver);

        final LazyMode once = LazyMode.PUBLICATION;

        final ValueProvider4 getter = LazyFactory.lazy(once, new ReflectPropertyImpl$2(this));
        getterLazy = getter;

        final ValueProvider4 setter = LazyFactory.lazy(once, new ReflectPropertyImpl$1(this));
        setterLazy = setter;
    }

    @Override
    public Object get() {
        final ReflectPropertyImpl.Getter getter = getGetter();
        return getter.call();
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public ReflectPropertyImpl.Getter getGetter() {
        // The cast is needed because the holder's getValue returns Object.
        return (ReflectPropertyImpl.Getter) getterLazy.getValue();
    }

    @Override
    public SetterBase.Accessor getAccessor() {
        return getGetter();
    }

    /**
     * Accessor view of one property, with the property stored as its owner.
     */
    public static final class Getter extends SetterBase.Accessor implements PropertyAccessor.Getter {
        public final ReflectPropertyImpl owner;

        @Override
        public ReflectPropertyImpl getOwner() {
            return owner;
        }

        @Override
        public FragmentArgs getArgs() {
            // Returns the owning property itself, which compiles because ReflectPropertyImpl is a
            // FragmentArgs.
            return getOwner();
        }

        @Override
        public Object invoke() {
            return getOwner().get();
        }

        public Getter(final ReflectPropertyImpl owner) {
            this.owner = owner;
        }
    }
}
