/*
 * Holds cache settings given once to the constructor; most fields are then fixed, while expiry,
 * entry limit and the bucket array stay assignable.
 */
package unnamed;

import java.util.TreeMap;

public class CacheConfig {

    public final String cacheName;
    public final String cacheDirectory;
    public final long maxSizeBytes;
    /**
     * Not final, so any holder of the object can change expiry after construction.
     */
    public long expireAfterMillis;
    public int maxEntries;
    public final int initialCapacity;
    public final int concurrencyLevel;
    /**
     * Stores the caller's array reference, so later writes to that array show here.
     */
    public  int[] bucketSizes;
    /**
     * Final fixes only the reference; the map's entries can still change.
     */
    public  final TreeMap sortedEntries;



    public CacheConfig(
                       String cacheName,
                       String cacheDirectory,
                       long maxSizeBytes,
                       long expireAfterMillis,
                       int maxEntries,
                       int initialCapacity,
                       int concurrencyLevel,
                       int[] bucketSizes,
                       TreeMap sortedEntries) {
        // Values are stored unchecked, so nulls, zeros and negatives pass through as given.
        this.cacheName = cacheName;
        this.cacheDirectory = cacheDirectory;
        this.maxSizeBytes = maxSizeBytes;
        this.expireAfterMillis = expireAfterMillis;
        this.maxEntries = maxEntries;
        this.initialCapacity = initialCapacity;
        this.concurrencyLevel = concurrencyLevel;
        this.bucketSizes = bucketSizes;
        this.sortedEntries = sortedEntries;
    }


}
