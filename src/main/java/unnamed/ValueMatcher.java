package unnamed;

public abstract class ValueMatcher {
    // Maps a zero-based ordinal to its one-based value, falling back to 1.
    public static int match(int banner) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == banner) {
                return value;
            }
        }
        return 1;
    }
}
