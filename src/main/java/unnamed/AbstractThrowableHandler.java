package unnamed;

public abstract class AbstractThrowableHandler implements Callback3 {

    /**
     * Each subclass decides what to do with the passed throwable.
     */
    public abstract void handle(Throwable t);
}
