/*
 * Pairs an int index with an arbitrary object in final fields, and treats two instances as equal
 * only when both the index and the value match. The value comparison goes through Values.equal,
 * and the hash combines both fields. getPayload and getPosition return the same fields as getValue
 * and getIndex.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexedValue)) return false;
        IndexedValue that = (IndexedValue) obj;
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (!Values.equal(getValue(), that.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        var result = Integer.hashCode(getIndex());
        // A null value adds 0, so index 2 with a null value hashes to 31 * 2 = 62.
        result = 31 * result + (getValue() == null ? 0 : getValue().hashCode());
        return result;
    }

    public Object getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Alias of getValue; both read the same field.
     */
    public Object getPayload() { return value; }

    public int getPosition() {
        return index;
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + getIndex() +", value=" + getValue() + ")";
    }
}
