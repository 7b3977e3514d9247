/*
 * Invoking this use case saves the MailInfo passed at construction through the repository, the
 * same one each call.
 */
package unnamed

import pro.caldedex.androidapp.ui.extension.MailInfo

class SaveMailInfo(
    private val repository: ExtensionMailRepository,
    private val mailInfo: MailInfo
) {

    suspend operator fun invoke() = repository.saveMailInfo(mailInfo)
}
