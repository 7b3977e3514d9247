/*
 * Declares a TokenHolder subclass that always passes one fixed version-error type string to its
 * constructor.
 */
package unnamed

class VersionErrorException :
  TokenHolder("androidx.credentials.TYPE_VERSION_ERROR") {
  companion object
}
