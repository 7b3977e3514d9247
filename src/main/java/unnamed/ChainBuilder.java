package unnamed;

public final class ChainBuilder extends BaseBuilder
{
    /**
     * Start a new builder without any options.
     * @see #chain()
     */
	public static ChainBuilder create()
	{
        // Goes through chain() so every created builder starts with an empty option set.
        return new ChainBuilder().chain();
	}

    public ChainBuilder withOptions(BuilderOptions options)
    {
        // The cast throws ClassCastException unless setOptions returns a ChainBuilder.
        return (ChainBuilder) setOptions(options);
    }

    /**
     * Chain some options to the existing builder.
     * @param option to chain
     * @see BuilderOptions.Option
     */
    public ChainBuilder withOption(BuilderOptions.Option option)
    {
        return withOptions(option.build());
    }

    /**
     * Returns the builder with a fresh, empty set of options.
     */
	public ChainBuilder chain()
	{
		return withOptions(new BuilderOptions.Option());
	}
}
