/*
 * Builds comparators that order objects by a list of key selectors, trying each key in turn until
 * one differs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public abstract class ComparatorUtils {
    public static Comparator defaultComparator() {
        return Comparators.NATURAL_ORDER;
    }

    /**
     * Identical references, including two nulls, give 0; a lone null sorts first, e.g. (null, "a")
     * gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable $this$compareNullable, Comparable other) {
        return ($this$compareNullable == other) ? 0 : (($this$compareNullable == null) ? -1 : (
                (other == null) ? 1 : $this$compareNullable.compareTo(other)));
    }

    /**
     * Each selector's result is cast to Comparable, so a selector returning anything else throws
     * ClassCastException.
     */
    public static final int compareWithAll(Object $this$compareWithAll, Object other, Function1[] selectors) {
        for (Function1 next : selectors) {
            int nextResult = compareNullable((Comparable) (next.invoke($this$compareWithAll)), (Comparable) (next.invoke(other)));
            if (nextResult != 0) {
                return nextResult;
            }
        }
        return 0;
    }

    public static final int compareWith(Function1[] selectors, Object a, Object b) {
        return compareWithAll(a, b, selectors);
    }

    public static Comparator comparator(Function1... selectors) {
        // An empty selector array is rejected, because every pair would otherwise compare as
        // equal.
        if (selectors.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (a, b) -> ComparatorUtils.compareWith(selectors, a, b);
    }
}
