package unnamed;

/**
 * Listener that turns each received event into a navigation carrying this router's fixed page
 * view, label, options and source.
 */
public final class EventRouter implements EventListener {

    public final PageView pageView;

    public final String label;

    public final Options options;

    public final Source source;

    public final Handler handler;

    public EventRouter(PageView pageView, String label, Options options, Source source,
            Handler handler) {
        this.pageView = pageView;
        this.label = label;
        this.options = options;
        this.source = source;
        this.handler = handler;
    }

    /**
     * Does nothing with the exception it receives.
     */
    public static void ignoreError(Exception e) {}

    public void route(Event event, ErrorCallback errorCallback) {
        // The navigation is built on the current one, given the event and stored values, then
        // sent; the result and callback go to the handler.
        handler.navigate(Navigation.current()
                .wrap(pageView)
                .handle(event)
                .withLabel(label)
                .withOptions(options)
                .withSource(source)
                .send(),
                errorCallback);
    }

    @Override
    public void onError(Event event) {
        // Errors reported to this callback are discarded.
        route(event,
                e -> ignoreError(e));
    }
}
