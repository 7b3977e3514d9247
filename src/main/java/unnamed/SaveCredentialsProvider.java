/*
 * Declares one call that turns a password-save request into a task builder.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;

public interface SaveCredentialsProvider {
    TaskBuilder savePassword(SavePasswordRequest request);
}
