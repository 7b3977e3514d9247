package unnamed

object PresenceFunction : LambdaBase(1), UnaryCallback {
    override operator fun invoke(o: Any?): Any? {
        return isPresent(o as Outcome)
    }

    fun isPresent(outcome: Outcome): Boolean {
        val holder = outcome.lazyHolder()
        // A null holder yields false instead of failing on isReady().
        return holder != null && holder.isReady()
    }
}
