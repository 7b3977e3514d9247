/*
 * Each Event2 passes through Dispatcher twice: first with a snapshot taken from SnapshotSource,
 * then with a condition that throws if invoked.
 */
package unnamed

class RequestProcessor(textProvider: TextProvider? = null) : Function1<Event2, Unit> {
    override fun invoke(p1: Event2) {
        process(current = p1)
    }

    fun process(current: Event2) {
        // The snapshot is read on every call, so each event is dispatched with whatever
        // SnapshotSource holds at that moment.
        Dispatcher.dispatch(
                current = current,
                snapshot = SnapshotSource.current.snapshot(),
        )
        // the first optional parameter keeps its default value
        Dispatcher.dispatchWithCondition(
            current = current,
            condition = NullResultFunction(),
        )
    }
}
