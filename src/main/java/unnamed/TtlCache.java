package unnamed;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps keys together with an expiry time; a key counts as present until its time runs out.
 */
public class TtlCache
{
	public static final TtlCache INSTANCE = new TtlCache();
	public ConcurrentHashMap<String, CacheEntry> cache;

	public TtlCache()
	{
		this.cache = new ConcurrentHashMap<String, CacheEntry>();
	}

	public void remove(String key)
	{
		if(key == null || key.length() == 0)
		{
			return;
		}
		this.cache.remove(key);
	}

	// A null or empty key is always reported as present.
	public boolean contains(String key)
	{
		if(key == null || key.length() == 0)
		{
			return true;
		}
		CacheEntry entry = this.cache.get(key);
		return (entry != null && entry.isValidAt(new Date()));
	}

	public void put(String key, int ttlSeconds)
	{
		if(key == null || key.length() == 0)
		{
			return;
		}
		CacheEntry entry = this.cache.get(key);
		if(entry == null)
		{
			entry = new CacheEntry(key);
			this.cache.put(key, entry);
		}
		// Putting an existing key replaces its expiry rather than adding to it.
		entry.setTtl(ttlSeconds);
	}

	public static class CacheEntry
	{
		public final String key;
		public Date expiry;

		public CacheEntry(String key)
		{
			this.key = key;
		}

		public final synchronized void setTtl(int ttlSeconds)
		{
			// The 1000L makes the product long, so large TTLs don't overflow int; 3000000 s gives
			// 3000000000 ms.
			this.expiry = new Date(System.currentTimeMillis() + (ttlSeconds * 1000L));
		}

		public final synchronized boolean isValidAt(Date time)
		{
			// An entry still counts as valid at exactly its expiry time; one never given a TTL
			// never does.
			return (this.expiry != null && this.expiry.getTime() >= time.getTime());
		}
	}
}
