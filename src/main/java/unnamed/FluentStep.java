package unnamed;

/**
 * The setters, reset and clear each return a FluentStep, so calls can be chained in one
 * expression.
 */
public interface FluentStep {

    public int getCount();

    public FluentStep reset();

    public InstantAppEvent getEvent();

    public FluentStep setCount(final int count);

    public FluentStep setLimit(final int limit);

    public FluentStep setIndex(final int index);

	public FluentStep clear();
}
