package unnamed

class ResourceHolder(
    @JvmField val key: Any,
    @JvmField val first: Emitter2,
    @JvmField val second: Emitter2? = null
) : TagMarker {
    /**
     * Loader.load() runs once when each instance is built, so every read of pages returns that
     * same stored value.
     */
    @JvmField
    val loaded: Emitter2 = Loader.load()

    override val pages: Emitter2
        get() = loaded

    override val firstPage: Emitter2
        get() = first

    override val tag: Any
        get() = key

    /**
     * Null unless a second emitter was passed to the constructor.
     */
    override val secondPage: Emitter2?
        get() = second
}
