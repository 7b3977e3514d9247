/*
 * Wraps the CreateCredentialException constructor, building one from a type string and a message.
 */
package unnamed;

import android.credentials.CreateCredentialException;

public abstract class ExceptionFactory {
    public static CreateCredentialException create(String type, String message) {
        return new CreateCredentialException(type, message);
    }
}
