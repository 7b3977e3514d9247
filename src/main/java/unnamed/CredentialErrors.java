/*
 * Builds Android credential-retrieval exceptions, passing the error type and message straight to
 * the constructor.
 */
package unnamed;

import android.credentials.GetCredentialException;

/**
 * Creates {@link GetCredentialException} instances.
 */
public abstract class CredentialErrors {
   public static GetCredentialException create(String type, String message) {
      return new GetCredentialException(type, message);
   }
}
