package unnamed

/**
 * The log's settings: the tag that its file lines carry, and its level.
 */
class LogConfig private constructor(val tag: String, val level: Int) {

    class Builder {
        private var tag = Logger.TAG
        private var level = 0

        fun tag(tag: String) = apply { this.tag = tag }

        fun level(level: Int) = apply { this.level = level }

        fun build() = LogConfig(tag, level)
    }
}
