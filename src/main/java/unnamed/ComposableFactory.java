/*
 * Two overloads forward content and context to renderContent; the four-argument one sets the low
 * bit of changed and returns Kotlin's Unit.
 */
package unnamed;

public abstract class ComposableFactory {

    public static final void wrapContent(final ContentBlock content, RenderContext context, final int flags) {
        renderContent(content, context, flags);
    }

    // Renders the content again, marking the change flags as forced.
    public static final kotlin.Unit wrapContent(final ContentBlock content, int changed, RenderContext context, int unusedFlags) {
        // For example, changed 4 becomes 5; unusedFlags is ignored.
        final int flags = changed | 1;
        renderContent(content, context, ChangedFlags.update(flags));
        return kotlin.Unit.INSTANCE;
    }
}
