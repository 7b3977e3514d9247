/*
 * Sends a credential request to the provider that ProviderFactory finds for the passed context,
 * forwarding every argument unchanged. If no provider is found, it reports a configuration error
 * through the callback instead.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import java.util.concurrent.Executor

class CredentialGetter(private val context: Context) : AuthTask {

  @Throws(PackageManager.NameNotFoundException::class)
  override fun getCredentialAsync(
    context: Context,
    request: Completion,
    cancellationSignal: CancellationSignal?,
    executor: Executor,
    callback: CredentialCallback
  ) {
    val authProvider = ProviderFactory(context).find()
    // When find() returns null, the elvis branch calls callback.onError, so the caller learns of
    // the failure only through the callback and the method returns normally.
    authProvider?.onGetCredential(context, request, cancellationSignal, executor, callback)
      ?: callback.onError(GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
  }

  companion object
}
