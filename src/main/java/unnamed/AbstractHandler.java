/*
 * Declares handlers with no-argument and context-taking forms; the single-argument form passes a
 * null context.
 */
package unnamed;

public abstract class AbstractHandler {

    public abstract void handle();

    public abstract void handle(Object handle, HandlerContext context);

    public void handle(Object handle) {
        handle(handle, null);
    }

}
