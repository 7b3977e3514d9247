package unnamed;

public final class Marker extends Options2 {

	/**
	 * Returns a fresh instance on every call; nothing is cached.
	 */
	public static Marker create() {
		return new Marker();
	}

	// The argument is ignored; the check always runs against null.
	@Override
	public final boolean matches(final Object value) {
		return super.matches(null);
	}
}
