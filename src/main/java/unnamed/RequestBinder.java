/*
 * Registers a request builder's result in the record's registry. The constructor ignores its
 * argument and uses the default registry.
 */
package unnamed;

public final class RequestBinder extends BaseRecord implements Bindable {
    public RequestBinder(Context4 context4) {
        super(ComponentRegistry2.defaultRegistry());
    }

    public final RequestBinder withActionData(RequestBuilder requestBuilder) {
        prepare();
        ComponentRegistry2.register((ComponentRegistry2) this.registry, (ActionResult) requestBuilder.getResult());
        return this;
    }
}
