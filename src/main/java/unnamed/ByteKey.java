package unnamed;

import java.util.Arrays;

/**
 * A {@link Value} wrapping a {@link Key}. Values are ordered by type tag,
 * then by key length, then by key bytes.
 */
public final class ByteKey extends Value {

    public final Key key;

    /**
     * Constructs a {@link ByteKey} with the given {@link Key}.
     */
    public ByteKey(final Key key) {
        this.key = key;
    }

    /**
     * Compares this object with the specified object for order.  Returns a
     * negative integer, zero, or a positive integer if this object is less
     * than, equal to, or greater than the specified object.
     */
    @Override
    public final int compareTo(final Object other) {
        // Throws ClassCastException if other is not a Value, so only Values may be compared.
        final Value thatValue = (Value) other;
        final int thisType = typeTag();
        final int thatType = thatValue.typeTag();
        int cmp;

        // Compare by type first.
        if (thisType != thatType) {
            // Differing tags alone decide the order, so a key of another type never reaches the
            // ByteKey cast below.
            cmp = thisType - thatType;
        } else {
            // Should come in as same type.
            final ByteKey thatKey = (ByteKey) thatValue;

            // Compare by length.
            if (this.key.length() != thatKey.key.length()) {
                // Shorter keys always sort first whatever their bytes, e.g. any 2-byte key
                // precedes any 3-byte key.
                cmp = this.key.length() - thatKey.key.length();
            } else {
                final byte[] thisKey = this.key.getBytes();
                final byte[] thatKey2 = thatKey.key.getBytes();
                // Byte contents are compared only when both lengths match.
                cmp = ByteArrays.comparator().compare(thisKey, thatKey2);
            }
        }

        return cmp;
    }

    /**
     * Returns {@code true} if this object is the same as the {@code obj}
     * argument; {@code false} otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final ByteKey that = (ByteKey) obj;
        return this.key.equals(that.key);
    }

    /**
     * Returns a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        // Mixes the same tag typeTag returns with the key, so equal ByteKeys (same class, equal
        // keys) hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Value.typeTagOf((byte) 64)), this.key});
    }

    /**
     * Returns a string value of this object.
     */
    @Override
    public final String toString() {
        final HexFormatter formatter = HexFormatter.instance().withDefaults();
        final byte[] bKey = this.key.getBytes();
        return "h'" + formatter.format(bKey, 0, bKey.length) + "'";
    }

    public final Key getKey() {
        return this.key;
    }

    @Override
    public final int typeTag() {
        return Value.typeTagOf((byte) 64);
    }

}
