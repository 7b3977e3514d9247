package unnamed

abstract class SlotHost {

    companion object {

        // Renders again with the given session, forcing the lowest flag bit on.
        @JvmStatic
        fun restart(index: Int, flags: Int, session: Session, extra: Int): Completion {
            // Bit 0 is set before adjustFlags runs, so adjustment sees it.
            render(index, session, FlagUtils.adjustFlags(flags or 1))
            return Completion.DONE
        }
    }
}
