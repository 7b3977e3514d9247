package unnamed;

/**
 * Keeps a running float sum and count; their ratio is what halving preserves.
 */
public class FloatAccumulator {
    public int count;
    public float total;

    public void add(float value) {
        total += value;
        count++;

        // Halve both sums before the count overflows; their ratio stays the same
        if (count == Integer.MAX_VALUE) {
            total /= 2.0F;
            count >>= 1;
        }
    }
}
