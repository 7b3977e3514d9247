/*
 * Wraps the given settings in a RequestConfig built through its builder.
 */
package unnamed;

public abstract class JobDefaults {
	public static final RequestConfig createRequestConfig(Configuration.Settings settings) {
 return new RequestConfig.Builder().setSettings(settings).build();
}
}
