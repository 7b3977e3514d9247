/*
 * Adds an operation result to a shared context: map stores the result under the fixed key and
 * returns that same context object.
 */
package unnamed;

public final class ResourceMapper implements ContextMapper {

    public final OperationContext context;
    public final String key;

    public ResourceMapper(OperationContext context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final OperationContext map(OperationResult result) {
        context.add(key, result);
        return context;
    }
}
