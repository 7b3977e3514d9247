/*
 * Checks the primary clip description for a text MIME type, using a ClipboardManager passed in or
 * one taken from a Context's clipboard system service.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reports whether the primary clip of a {@link ClipboardManager} holds text.
 */
public final class ClipboardChecker implements ClipboardSource {

    public final ClipboardManager clipboardManager;

    public ClipboardChecker(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    public ClipboardChecker(Context context) {
        this((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    public boolean hasText() {
        final var description = clipboardManager.getPrimaryClipDescription();
        // An empty clipboard gives a null description, so this returns false instead of throwing;
        // the wildcard accepts any text subtype.
        return null != description && description.hasMimeType("text/*");
    }
}
