/*
 * Converts a framework credential request into a PageStore of option entries plus caller metadata,
 * and hands response conversion to ResponseMapper.
 */
package unnamed

import android.service.credentials.BeginGetCredentialRequest
import android.service.credentials.BeginGetCredentialResponse
import androidx.credentials.internal.FrameworkClassParsingException

abstract class CredentialMapper {
    companion object RequestMapper {
        @Throws(FrameworkClassParsingException::class)
        fun BeginGetCredentialRequest.toPageStore(): PageStore {
            // Builds one OptionEntry per credential option from its id, type and candidate query
            // data, keeping the request's order; no options gives an empty list.
            val entries =
                beginGetCredentialOptions.map { credOption ->
                    OptionEntry.create(credOption.id, credOption.type, credOption.candidateQueryData)
                }
            // Left null when the request has no calling app info.
            val meta = callingAppInfo?.let { appInfo -> Meta(
                appInfo.packageName,
                appInfo.signingInfo,
                appInfo.origin) }
            return PageStore(entries, meta)
        }

        // The response data is not used; the call below never returns.
        fun BeginResponseData.toBeginResponse(): BeginGetCredentialResponse {
            return ResponseMapper.toResponse()
        }
    }
}
