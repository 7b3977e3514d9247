package unnamed

/**
 * Sealed base of the path-based and handle-based variants.
 */
sealed class SealedBase() {
    /**
     * Variant keyed by a path reference; a builder is prepared only when the reference is not valid on its own.
     */
    class PairVariant(
        val derivedFrom: PathRef
    ) : SealedBase() {

        /**
         * Null exactly when PathChecks.isValid(derivedFrom) held at construction.
         */
        val builder: PathBuilder?

        init {
            var pathBuilder: PathBuilder? = null
            if (!PathChecks.isValid(derivedFrom)) {
                pathBuilder = PathBuilders.newBuilder()
                pathBuilder += derivedFrom
            }
            builder = pathBuilder
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PairVariant) {
                return false
            }
            if (derivedFrom != other.derivedFrom) {
                return false
            }
            return true
        }

        /**
         * Equality and hash use derivedFrom alone. Leaving builder out is consistent, since it is
         * computed only from derivedFrom.
         */
        override fun hashCode(): Int = derivedFrom.hashCode()


    }

    /**
     * Instances with equal handles are equal and hash alike, whatever their identity.
     */
    class PrimaryVariant(val handle: Handle) : SealedBase() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PrimaryVariant) {
                return false
            }
            if (this.handle != other.handle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = handle.hashCode()
    }

}
