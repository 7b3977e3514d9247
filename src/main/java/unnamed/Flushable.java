package unnamed;

/**
 * Interface that defines a flush operation
 */
public interface Flushable extends Lifecycle {

    /**
     * Declares no return value or checked exception, so flush cannot report failure.
     */
    void flush();

}
