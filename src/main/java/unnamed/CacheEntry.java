/*
 * Holds one cache entry's dates, byte counters and links to its metadata, body and parent entry.
 * The date getters pass pairs of date fields to one helper backed by DateUtils.daysBetween.
 * copyFrom sets totalBytes, which caps and combines the byte counters, so the size values depend
 * on it having run.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

public class CacheEntry extends TimedRecord {

	public Integer pageCount;
	public String key;

	public Date createdDate;
	public Date modifiedDate;
	public Date accessedDate;
	public Date loadedDate;
	public Date fetchedDate;
	public Date expiresDate;
	public Date lastCheckedDate;
	public Date closedDate;
	public Date releasedDate;

	public String etag;
	public String contentType;

	public long fileSize = 0;
	public long storedSize = 0;
	public long usedBytes = 0;
	public long lastOffset = 0;
	public long totalBytes = 0;

	public EntryMetadata metadata;
	public EntryBody body;

	public CacheEntry parent;
	public String path;

	public long getStoredSize() {

		return getUsedBytes(accessedDate, modifiedDate);
	}

	public long getUsedBytes() {
		return getUsedBytes(expiresDate, fetchedDate);
	}

	public long getLastOffset() {
		return getUsedBytes(modifiedDate, createdDate);
	}

	public long getLoadDelay() {
		return getUsedBytes(loadedDate, accessedDate);
	}

	public long getReleaseDelay() {
		return getUsedBytes(releasedDate, closedDate);
	}

	public long getCloseDelay() {
		return getUsedBytes(closedDate, lastCheckedDate);
	}

	public long getLastOffsetBase() {
		return totalBytes;
	}

	/**
	 * Shared by all six date getters, each with its own argument order, such as loadedDate then
	 * accessedDate.
	 */
	public final long getUsedBytes(Date a, Date b) {
		return DateUtils.daysBetween(a, b);
	}

	/**
	 * A null source leaves body and totalBytes unchanged.
	 */
	public void copyFrom(EntryBody source) {
		if (source != null) {
			// The copied body gets null in place of the data bytes, which are counted below but
			// not kept.
			body = new EntryBody(source.key, source.etag, source.metadata,
					null, source.path);
			// size of the serialized metadata plus the raw data
			long metaSize = source.metadata != null
					? new JSONObject(source.metadata).toString().length()
					: 0;
			byte[] data = source.data;
			totalBytes = metaSize + (data != null ? data.length : 0);
		}
	}
	public Long getLastOffsetValue() {

		return DateUtils.toLong(getStoredSizeValue() + getUsedBytesValue(),
				getLastOffsetBase());
	}

	// sum of both sizes, never more than the total
	public Long getStoredSizeValue() {
		long limit = getLastOffsetBase();
		long bytes = fileSize + storedSize;
		// Example: fileSize 300 and storedSize 500 give 800, which is capped to a totalBytes of
		// 600.
		return bytes <= limit ? bytes : limit;
	}

	public Long getUsedBytesValue() {
		long bytes = usedBytes + lastOffset;
		// A negative sum is returned as 0.
		return bytes < 0 ? 0 : bytes;
	}

}
