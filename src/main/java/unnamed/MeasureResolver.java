/*
 * Offers one static factory that builds a FlagSet from a scope and a request.
 */
package unnamed;

public abstract class MeasureResolver {
    public static final FlagSet newFlagSet(MeasureScope scope, MeasureRequest request) {
        return new FlagSet(scope, request);
    }
}
