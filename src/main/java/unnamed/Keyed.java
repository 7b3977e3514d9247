/*
 * Coroutine-context element carrying a ratio; every instance reports the same Key.INSTANCE, so a
 * context holds at most one Keyed element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public interface Keyed extends CoroutineContext.Element {
   Keyed.Key KEY = Keyed.Key.INSTANCE;

   /**
    * A single shared key means plus replaces any earlier Keyed element instead of keeping both.
    */
   @Override
   default CoroutineContext.Key getKey() {
      return KEY;
   }

   float getRatio();

   public static final class Key implements CoroutineContext.Key {
      public static final Keyed.Key INSTANCE = new Keyed.Key();
   }

   /**
    * Static helpers forwarding to the standard Element default implementations, so implementers
    * can delegate plus, minusKey, get and fold without rewriting them.
    */
   public abstract static class EntryFactory {
      public static CoroutineContext create(Keyed memo, CoroutineContext entry) {
         return CoroutineContext.Element.DefaultImpls.plus(memo, entry);
      }

      public static CoroutineContext create(Keyed memo, CoroutineContext.Key key) {
         return CoroutineContext.Element.DefaultImpls.minusKey(memo, key);
      }

      public static CoroutineContext.Element wrap(Keyed memo, CoroutineContext.Key key) {
         return CoroutineContext.Element.DefaultImpls.get(memo, key);
      }

      public static Object transform(Keyed memo, Object acc, Function2 operation) {
         return CoroutineContext.Element.DefaultImpls.fold(memo, acc, operation);
      }
   }
}
