/*
 * Immutable value holder that pairs a ParagraphIntrinsics object with a start and an end index.
 * Equality, hashing and the string form are all built from these three fields, and each getter
 * returns one of the public final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof ParagraphIntrinsicInfo)) return false;

        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) o;

        // Intrinsics.areEqual calls equals and also treats two null references as equal.
        if (!Intrinsics.areEqual(intrinsics, that.intrinsics)) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, where Integer.hashCode returns
        // the int itself; for example, hash h with start 2 and end 5 gives 31*(31*h+2)+5.
        int hashCode = intrinsics.hashCode();
        hashCode = 31 * hashCode + Integer.hashCode(startIndex);
        return 31 * hashCode + Integer.hashCode(endIndex);
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")";
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final ParagraphIntrinsics getIntrinsics() {
        return intrinsics;
    }

    public final int getEndIndex() {
        return endIndex;
    }
}
