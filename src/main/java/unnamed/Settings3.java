package unnamed;

public final class Settings3 {
    /**
     * Built from an untouched builder, so both values are 0.
     */
    public static final Settings3 DEFAULT = builder().build();

    public final long firstValue;
    public final long secondValue;

    /**
     * Stores both values as given, with no range check, so negative values are kept.
     */
    public Settings3(long firstValue, long secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getFirstValue() {
        return firstValue;
    }

    public long getSecondValue() {
        return secondValue;
    }

    public static final class Builder {
        /**
         * Any value left unset builds as 0.
         */
        public long firstValue = 0;
        public long secondValue = 0;

        public Builder setFirstValue(long firstValue) {
            this.firstValue = firstValue;
            return this;
        }

        public Builder setSecondValue(long secondValue) {
            this.secondValue = secondValue;
            return this;
        }

        /**
         * Each call makes a new instance from the current field values, so later setter calls on
         * this builder leave earlier results unchanged.
         */
        public Settings3 build() {
            return new Settings3(firstValue, secondValue);
        }
    }
}
