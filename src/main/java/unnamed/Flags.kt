package unnamed

abstract class Flags {
    companion object {
        /**
         * Lives in the companion, so one flag is shared process-wide.
         */
        private var enabled: Boolean = false

        fun setFlag(value: Boolean) {
            enabled = value
        }

        fun getFlag() = enabled

        // The arguments are ignored; only the current flag is read.
        fun setNames(key1: String, key2: String) {
            getFlag()
        }
    }
}
