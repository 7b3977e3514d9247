/*
 * Binds a View and its ViewOwner to the system AutofillManager, and marks the view as important
 * for autofill during construction.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillAware {
    public final AutofillManager autofillManager;
    public final ViewOwner owner;
    public final View view;

    public AutofillHelper(View view, ViewOwner owner) {
        this.view = view;
        this.owner = owner;
        // If no manager is found, construction throws, so every instance holds a non-null manager.
        // The view is only marked after this check, so a failed construction leaves it unchanged.
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = systemService;
        // 1 == View.IMPORTANT_FOR_AUTOFILL_YES
        view.setImportantForAutofill(1);
    }

    public final View getView() {
        return this.view;
    }

    public final ViewOwner getOwner() {
        return this.owner;
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }
}
