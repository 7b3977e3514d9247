/*
 * Chainable setters that change the ActionResult held in the inherited instance field, starting
 * from ActionResult's default instance, and return this so calls can be chained.
 */
package unnamed;

/** Builder that copies the wrapped ActionResult before each change. */
public final class RequestBuilder extends BaseMessageBuilder implements MessageAccessor {

    public RequestBuilder(RequestContext context) {
        super(ActionResult.getDefaultInstance());
    }

    public final RequestBuilder withLabel(String name) {
        // Runs before each static setter; the cast on the next line assumes instance holds an
        // ActionResult.
        copyOnWrite();
        ActionResult.setLabel((ActionResult) instance, name);
        return this;
    }

    public final RequestBuilder withCount(long amount) {
        copyOnWrite();
        ActionResult.setCount((ActionResult) instance, amount);
        return this;
    }

}
