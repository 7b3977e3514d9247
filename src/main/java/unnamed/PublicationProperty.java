/*
 * Models a mutable reflective property whose setter object is built lazily, on first request, and
 * then cached in setterLazy2. getSetter unwraps that lazy value and casts it to SetterAdapter. A
 * SetterAdapter keeps a reference to its owning property. Its setValue and invoke both route back
 * to the owner's invokeSetter, which passes the value to the setter's call method.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class PublicationProperty extends ReflectPropertyImpl implements MutableProperty, PropertySetter {


   /**
    * Holds the lazily built SetterAdapter; it is read only through getValue in getSetter.
    */
   public final x54 setterLazy2;

   public PublicationProperty(ComparatorSupport container, PropertyDescriptor descriptor) {
      super(container, descriptor);
      // Builds the setter on first access
      final class SetterInitializer extends Lambda implements h03 {
         public SetterInitializer() {
            super(0);
         }

         @Override
         public final PublicationProperty.SetterAdapter invoke() {
            return new PublicationProperty.SetterAdapter(PublicationProperty.this);
         }
      }
      // The initializer captures this instance, so the adapter can be built only once super has
      // finished.
      this.setterLazy2 = LazyFactory.create(i64.PUBLICATION, new SetterInitializer());
   }

   /**
    * Any SetterAdapter.setValue or invoke call arrives here with the same value.
    */
   public void invokeSetter(Object receiver) {
      this.getSetter().call(receiver);
   }

   @Override
   public PublicationProperty.SetterAdapter getSetter() {
      return (PublicationProperty.SetterAdapter)this.setterLazy2.getValue();
   }

   public static final class SetterAdapter extends PropertyImpl.SetterBase implements PropertySetter.Setter, j03 {
      /**
       * Fixed at construction, and also reported as the adapter's property.
       */
      public final PublicationProperty owner;

      @Override
      public PublicationProperty getOwner() {
         return this.owner;
      }

      @Override
      public q14 getProperty() {
         return this.getOwner();
      }

      public void setValue(Object newValue) {
         this.getOwner().invokeSetter(newValue);
      }

      @Override
      public Object invoke(Object receiver) {
         // Sets the value, then returns the fixed Unit value instead of a result.
         this.setValue(receiver);
         return Unit.INSTANCE;
      }

      public SetterAdapter(PublicationProperty owner) {
         super();
         this.owner = owner;
      }
   }
}
