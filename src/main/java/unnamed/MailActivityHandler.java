/*
 * Callback that is handed an ExtensionMailActivity to act on.
 */
package unnamed;

import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity;

public interface MailActivityHandler {
    void handle(ExtensionMailActivity activity);
}
