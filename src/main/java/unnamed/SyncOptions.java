/*
 * Pairs a key with a version read from the config's settings; the other constructors delegate to
 * the two-argument one.
 */
package unnamed;

public final class SyncOptions {

	public final String key;
	public long version;

	public SyncOptions(ProviderConfig config, String key, RequestOptions2 options){
		this(config, key);
	}

	public SyncOptions(ProviderConfig config, RequestOptions2 options){
		// With no explicit key, the name from the config's defaults is used.
		this(config, config.getDefaults().getName());
	}

	public SyncOptions(ProviderConfig config, String key){
		this.key = key;
		version = config.getSettings().getKey();
	}
}
