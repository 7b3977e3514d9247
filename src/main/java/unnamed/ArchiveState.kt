package unnamed

data class ArchiveState(
    val state: Boolean = false
) : ArchiveStateSource {
    fun withState(state: Boolean): ArchiveState {
        // Builds a new instance, so the receiver's state stays unchanged.
        return ArchiveState(state = state)
    }
}
