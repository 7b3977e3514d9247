package unnamed

/**
 * What the account screen is opened for: signing in, or resetting a forgotten password. Travels as
 * its name in the screen's "intent_type" extra.
 */
enum class LoginType {
    TypeLogin,
    TypeForgetPassword
}
