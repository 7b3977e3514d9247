package unnamed

/**
 * Single shared instance usable as an event callback; null events are accepted.
 */
object ActionHandler : (Event?) -> Unit {

    // Ignores the event.
    override fun invoke(event: Event?) {}
}
