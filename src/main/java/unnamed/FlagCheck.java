/*
 * Singleton predicate that accepts a flag when FlagUtils.checkFlag returns any nonzero value for
 * it.
 */
package unnamed;

public final class FlagCheck implements FlagPredicate {
   public static final FlagPredicate INSTANCE;

   @Override
   public final boolean test(int flag) {
      return FlagUtils.checkFlag(flag) != 0;
   }

   static {
      FlagCheck instance = new FlagCheck();
      INSTANCE = instance;
   }
}
