package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryInitializer extends Lambda implements Function0 {

   /**
    * Holds no state, so one shared instance is enough.
    */
   public static final FactoryInitializer INSTANCE = new FactoryInitializer();

   public FactoryInitializer() {
      super(0);
   }

   // The created wrapper is not passed on; the lazy value is always null.
   @Override
   public Object invoke() {
      this.createWrapper();
      return null;
   }

   /**
    * Always returns null, so callers must handle a missing wrapper.
    */
   public final CompatWrapper createWrapper() {
      return null;
   }
}
