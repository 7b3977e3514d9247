package unnamed

/**
 * What a verification code is asked for: signing in by code, or resetting a forgotten password.
 * Travels as its name in the verification screen's "intent_type" extra.
 */
enum class CodeRequestType {
    TypeLoginByCode,
    TypeForgetPassword
}
