/*
 * Supplies random values from the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator instead of a shared one.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
   @Override
   public Random getRandom() {
      Random random = ThreadLocalRandom.current();
      return random;
   }

   @Override
   public int nextInt(int fromInclusive, int untilExclusive) {
      return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive);
   }
}
