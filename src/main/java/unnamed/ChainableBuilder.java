/*
 * Narrows the return type of the inherited builder methods so that call chains keep the
 * ChainableBuilder type. Each override passes its arguments to the same method in BaseBuilder2 and
 * casts the result, so all builder state lives in the base class and calls chain in whatever order
 * the base accepts.
 */
package unnamed;

public final class ChainableBuilder extends BaseBuilder2 implements Cloneable {
	
	/**
	 * Each cast succeeds only when the base method returns a ChainableBuilder, such as this same
	 * instance; any other returned object throws ClassCastException at the call.
	 */
	@Override
	public ChainableBuilder setRequestBuilder(final RequestBuilder2 builder) {
		return (ChainableBuilder) super.setRequestBuilder(builder);
	}
	
	@Override
	public ChainableBuilder reset() {
		return (ChainableBuilder) super.reset();
	}
	
	/**
	 * Declares no checked exception, so callers can clone in the middle of a chain without a try
	 * block.
	 */
	@Override
	public ChainableBuilder clone() {
		return (ChainableBuilder) super.clone();
	}
	
	@Override
	public ChainableBuilder setTargetClass(final Class clazz) {
		return (ChainableBuilder) super.setTargetClass(clazz);
	}
	
	@Override
	public ChainableBuilder setOptions(final Options options) {
		return (ChainableBuilder) super.setOptions(options);
	}
	
	@Override
	public ChainableBuilder setFormat(final Format format) {
		return (ChainableBuilder) super.setFormat(format);
	}
	
	@Override
	public ChainableBuilder setCount(final int count) {
		return (ChainableBuilder) super.setCount(count);
	}
	
	@Override
	public ChainableBuilder withDefaults() {
		return (ChainableBuilder) super.withDefaults();
	}
	
	@Override
	public ChainableBuilder withCache() {
		return (ChainableBuilder) super.withCache();
	}
	
	@Override
	public ChainableBuilder withRetry() {
		return (ChainableBuilder) super.withRetry();
	}
	
	@Override
	public ChainableBuilder withTimeout() {
		return (ChainableBuilder) super.withTimeout();
	}
	
	/**
	 * Passes start and end through unchanged; this override does no range check of its own.
	 */
	@Override
	public ChainableBuilder setRange(final int start, final int end) {
		return (ChainableBuilder) super.setRange(start, end);
	}
	
	@Override
	public ChainableBuilder setLimit(final int limit) {
		return (ChainableBuilder) super.setLimit(limit);
	}
	
	@Override
	public ChainableBuilder setTask(final TaskRequest task) {
		return (ChainableBuilder) super.setTask(task);
	}
	
	/**
	 * Passes the option and its value through as given, and the cast lets put sit in the middle of
	 * a chain.
	 */
	@Override
	public ChainableBuilder put(final Option option, final Object value) {
		return (ChainableBuilder) super.put(option, value);
	}
	
	@Override
	public ChainableBuilder setCacheKey(final CacheKey key) {
		return (ChainableBuilder) super.setCacheKey(key);
	}
	
	@Override
	public ChainableBuilder setScale(final float scale) {
		return (ChainableBuilder) super.setScale(scale);
	}
	
	@Override
	public ChainableBuilder setEnabled(final boolean enabled) {
		return (ChainableBuilder) super.setEnabled(enabled);
	}
	
	@Override
	public ChainableBuilder transform(final Transformation transformation) {
		return (ChainableBuilder) super.transform(transformation);
	}
	
	@Override
	public ChainableBuilder setVisible(final boolean visible) {
		return (ChainableBuilder) super.setVisible(visible);
	}
}
