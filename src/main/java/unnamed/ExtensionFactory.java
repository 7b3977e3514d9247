/*
 * Supplies handler types: a fixed default from HandlerTypes, or a WrapperImpl built on a
 * ResultWrapper's scope and then attached to that scope with the wrapper's value.
 */
package unnamed;

public abstract class ExtensionFactory {
    public static final HandlerType getDefaultHandlerType() {
        HandlerType handlerType = HandlerTypes.DEFAULT;

        return handlerType;
    }

    public static final HandlerType createHandler(ResultWrapper resultWrapper) {
        WrapperImpl handler = new WrapperImpl((ScopeHandle) resultWrapper.getScope());
        handler.attach((ScopeHandle) resultWrapper.getScope(), resultWrapper.getValue());

        return handler;
    }
}
