package unnamed

/**
 * Defaults to false, so a state built with no arguments reports no reset.
 */
data class LoginResetPasswordState(
    val reset: Boolean = false,
) : ArchiveStateSource
