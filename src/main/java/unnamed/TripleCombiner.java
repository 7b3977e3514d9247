/*
 * Combines three parameter holders: an implementation derives a timestamp from them, and combine
 * passes that timestamp with the same three holders to merge, not mergeAll.
 */
package unnamed;

public interface TripleCombiner {
    boolean isValid();

    long timestamp(ParamHolder ph1, ParamHolder ph2, ParamHolder ph3);

    ParamHolder merge(long timestamp, ParamHolder ph1, ParamHolder ph2, ParamHolder ph3);

    ParamHolder mergeAll(long timestamp, ParamHolder ph1, ParamHolder ph2, ParamHolder ph3);

    default ParamHolder combine(ParamHolder ph1, ParamHolder ph2, ParamHolder ph3) {
        return merge(timestamp(ph1, ph2, ph3), ph1, ph2, ph3);
    }
}
