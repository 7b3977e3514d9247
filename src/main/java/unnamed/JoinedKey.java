/*
 * Pairs two values into one composite key: equality checks each side in turn through
 * ValueUtils.equalValues, and the hash mixes both sides' hashPart results.
 */
package unnamed;

public final class JoinedKey {
    public final Object left;
    public final Object right;
    
    public JoinedKey(
            final Object left,
            final Object right) {
        super();
        this.left = left;
        this.right = right;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JoinedKey)) return false;
        final JoinedKey rhs = (JoinedKey)obj;
        if (!unnamed.ValueUtils.equalValues(this.left, rhs.left)) return false;
        if (!unnamed.ValueUtils.equalValues(this.right, rhs.right)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Order matters: left hash 2 and right 5 give 2*31+5 = 67, while the swapped pair gives
        // 5*31+2 = 157.
        return hashPart(left)*31 + hashPart(right);
    }
    
    @Override
    public String toString() {
        return "JoinedKey(" + "left=" + left + ", right=" + right + ")";
    }
    
    // Enums contribute their ordinal instead of their identity hash.
    public final int hashPart(Object obj) {
        return obj instanceof Enum<?> ? ((Enum<?>) obj).ordinal() : obj != null ? obj.hashCode() : 0;
    }
}
