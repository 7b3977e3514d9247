/*
 * Immutable key that pairs a string with a version number; two keys are equal only when both
 * fields match.
 */
package unnamed;

public class CacheKey2 {
    public final String key;
    public final int version;

    public CacheKey2(String key, int version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey2)) return false;
        CacheKey2 other = (CacheKey2) o;
        // The int comparison runs first, so the string is compared only when the versions agree.
        if (version != other.version) return false;
        return key.equals(other.key);
    }

    @Override
    public int hashCode() {
        // Key "a" (hash 97) with version 2 gives 97*31+2 = 3009.
        return key.hashCode() * 31 + version;
    }
}
