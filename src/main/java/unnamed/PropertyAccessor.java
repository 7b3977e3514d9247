/*
 * Property accessor whose setter calls go through a setter object built on first use.
 * SetterImpl.invoke passes receiver, value and the third argument to callOwner, which calls the
 * owner's invokeSetter. invokeSetter then hands the same three arguments to call on the setter
 * that getSetter returns. SetterFactory builds that setter once, and it is read back through
 * setterLazy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class PropertyAccessor extends MemberSource
        implements FragmentArgs, Function2, PropertySetter {

    public PropertyAccessor(final ComparatorSupport containingDeclaration,
                            final PropertyDescriptor source) {
        super(containingDeclaration, source);
    }

    public void invokeSetter(
            final Object receiver, final Object value, final Object indices) {
        getSetter().call(receiver, value, indices);
    }

    public static final class SetterImpl extends SetterBase.Impl
            implements PropertySetter.Setter, Emitter2 {
        public final PropertyAccessor owner;

        public SetterImpl(final PropertyAccessor owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(
                final Object receiver, final Object value, final Object propertyDescriptor) {
            callOwner(receiver, value, propertyDescriptor);

            // invokeSetter returns nothing, so invoke returns Sentinel.INSTANCE as a fixed result.
            return Sentinel.INSTANCE;
        }

        public void callOwner(
                final Object receiver, final Object value, final Object indices) {
            getOwner().invokeSetter(receiver, value, indices);
        }

        @Override
        public PropertyAccessor getOwner() {
            return owner;
        }

        @Override
        public FragmentArgs getProperty() {
            return this.getOwner();
        }
    }

    /**
     * Get a {@code SetterImpl} for this accessor.
     */
    @Override
    public SetterImpl getSetter() {
        // The cast succeeds only if SetterFactory produced a SetterImpl; any other type throws
        // ClassCastException here.
        return (SetterImpl) setterLazy.getValue();
    }

    // Setter, created on first use.
    public final ValueProvider4 setterLazy = LazyFactory.lazy(
            LazyMode.PUBLICATION,
            new SetterFactory(this));

}
