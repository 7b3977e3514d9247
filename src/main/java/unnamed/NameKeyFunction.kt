package unnamed

object NameKeyFunction : LambdaBase(1), UnaryCallback {
    override operator fun invoke(o: Any?): Any? {
        return keyOf(o as WrappedResult)
    }

    fun keyOf(wrapper: WrappedResult): Comparable<*> {
        val entry = wrapper.payload() as FocusState
        // Same cast rule as ValueKeyFunction, but the key is focusName.
        return entry.focusName()
    }
}
