/*
 * Bridges a Google Identity begin-sign-in callback to a task: each onResult call hands the status,
 * the BeginSignInResult and the stored task to TaskResults.complete.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public final class SignInCallback2 extends SignInResultCallback {
  public SignInCallback2(SignInClientImpl client, ResultTask task) {
    super();
    this.task = task;
  }

  @Override
  public final void onResult(Status status, BeginSignInResult signIn) {
    TaskResults.complete(status, signIn, task);
  }

  public final ResultTask task;
}
