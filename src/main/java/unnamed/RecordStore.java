/*
 * Key-based contract for loading, saving, removing and listing CacheKey2 records.
 */
package unnamed;

import java.util.List;

public interface RecordStore {
	void remove(String key);

	CacheKey2 load(String key);

	void save(CacheKey2 record);

	List getAll();
}
