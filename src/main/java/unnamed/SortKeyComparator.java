package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders results, placing failed results last. Other results are ordered by
 * the key function when one is given, otherwise by their natural sort key.
 */
public final class SortKeyComparator implements Comparator {

    public final BaseOperation keyFunction;
    public final OperationContext target;

    /**
     * @param keyFunction   the key function, or null to use the natural sort key
     * @param target        the context passed to the key function
     */
    public SortKeyComparator(BaseOperation keyFunction, OperationContext target) {
        this.keyFunction = keyFunction;
        this.target = target;
    }

    /**
     * Compares two results, with failed results sorting after all others.
     */
    @Override
    public final int compare(Object first, Object second) {
        OperationResult afirst = (OperationResult)first;
        OperationResult asecond = (OperationResult)second;
        BaseOperation keyFunction = this.keyFunction;
        OperationContext target = this.target;
        int result;

        if (afirst instanceof FailedResult) {
            // Two failed results compare as equal.
            result = asecond instanceof FailedResult ? 0 : 1;
        } else if (asecond instanceof FailedResult) {
            result = -1;
        } else if (keyFunction == null) {
            result = afirst.sortKey().compareTo(asecond.sortKey());
        } else {
            // The key function gets both results as a two-element list, first before second.
            OperationResult reduction = OperationRunner.compute(keyFunction.apply(target,
                    Arrays.asList(afirst, asecond)));
            // The double is truncated toward zero, so a key function result of 0.7 or -0.9 means
            // equal; only values of magnitude 1 or more order the pair.
            result = (int)reduction.getValue().doubleValue();
        }

        return result;
    }

}
