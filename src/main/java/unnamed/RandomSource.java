/*
 * Random-number operations backed by whichever java.util.Random a subclass supplies; the combined
 * variant passes a full random int and the bound to RandomMath.combine.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomIds {
    public abstract Random getRandom();

    @Override
    public int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntCombined(int bound) {
        return RandomMath.combine(getRandom().nextInt(), bound);
    }
}
