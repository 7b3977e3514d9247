/*
 * Static facade that forwards each call unchanged to TypedResolver or RawResolver, adding no
 * logic, caching or checks of its own.
 */
package unnamed;

public abstract class TextHelper {
    /**
     * The three long values, the int and the Object pass through in order; TypedResolver alone
     * decides what they mean.
     */
    public static long resolveLongOrDefault(String str, long j, long j2, long j3, int i, Object obj) {
        return TypedResolver.resolveLongOrDefault(str, j, j2, j3, i, obj);
    }

    public static int resolveIntOrDefault(String str, int i, int i2, int i3, int i4, Object obj) {
        return TypedResolver.resolveIntOrDefault(str, i, i2, i3, i4, obj);
    }

    public static final boolean resolveBoolean(String str, boolean z) {
        return TypedResolver.resolveBoolean(str, z);
    }

    public static final String resolveString(String str, String str2) {
        return TypedResolver.resolveString(str, str2);
    }

    /**
     * Only resolve and resolveCount go to RawResolver; every other method here delegates to
     * TypedResolver.
     */
    public static final String resolve(String str) {
        return RawResolver.resolve(str);
    }

    public static final long resolveLong(String str, long j, long j2, long j3) {
        return TypedResolver.resolveLong(str, j, j2, j3);
    }

    public static final int resolveInt(String str, int i, int i2, int i3) {
        return TypedResolver.resolveInt(str, i, i2, i3);
    }

    public static final int resolveCount() {
        return RawResolver.resolveCount();
    }
}
