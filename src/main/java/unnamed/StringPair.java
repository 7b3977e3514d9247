/*
 * Immutable pair of two strings with value equality: it equals only another StringPair whose two
 * fields both match, with each comparison done null-safely by Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first,
                      String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches exact classes, not instanceof, so subclasses never compare equal; a null
        // argument gives a null class, so equals(null) returns false.
        final Class otherClass = o != null ? o.getClass() : null;
        if ( !Intrinsics.areEqual(StringPair.class,
                otherClass) ) return false;
        final StringPair other = (StringPair) o;
        if ( !Intrinsics.areEqual(this.getFirst(),
                other.getFirst()) ) return false;
        if ( !Intrinsics.areEqual(this.getSecond(),
                other.getSecond()) ) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, first "a" (97) and second "b" (98) give 97*31+98 = 3105.
        return getFirst().hashCode()* 31 + getSecond().hashCode();
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
