/*
 * Holds nine final request options as an optional ApiOptions value for a Google Play services API.
 * A shared DEFAULT instance is provided, and equals and hashCode are overridden: equals checks
 * identity and type before combining five EqualityUtils checks, and hashCode hashes a fixed array.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class RequestConfig2 implements Api.ApiOptions.Optional {
    /**
     * Built with flags off and values null; because the constructor ignores its arguments, every
     * instance has these same field values.
     */
    public static final RequestConfig2 DEFAULT = new RequestConfig2(false, false, null, false, null, null, false, null, null, null);
    public final boolean isEnabled;
    public final boolean isCached;
    public final String label;
    public final boolean isStrict;
    public final boolean isShared;
    public final String tag;
    public final String description;
    public final Long startTime;
    public final Long endTime;

    public RequestConfig2(boolean enabled, boolean cached, String label, boolean strict, String tag, String description, boolean shared, Long startTime, Long endTime, RequestConfigToken token) {
        // The arguments are not stored; every field keeps its default value.
        this.isEnabled = false;
        this.isCached = false;
        this.label = null;
        this.isStrict = false;
        this.isShared = false;
        this.tag = null;
        this.description = null;
        this.startTime = null;
        this.endTime = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestConfig2)) {
            return false;
        }
        // Beyond identity and type, the result depends only on EqualityUtils.areEqual(null, null),
        // which is evaluated five times with the same arguments.
        boolean otherEnabled = ((RequestConfig2) obj).isEnabled;
        return EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The nine slots follow the field declaration order, and every slot holds a constant, so
        // all instances pass identical contents to hashOf.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return EqualityUtils.hashOf(objArr);
    }
}
