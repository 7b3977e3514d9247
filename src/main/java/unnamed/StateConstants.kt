package unnamed

/** An on/off state stored as an inline Int. */
@JvmInline
value class StateConstants(private val value: Int) {
    companion object {
        /**
         * Equality compares the wrapped Int, so any StateConstants(0) equals this.
         */
        val offState = StateConstants(0)
        val onState = StateConstants(1)
    }
}
