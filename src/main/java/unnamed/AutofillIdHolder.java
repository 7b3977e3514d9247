/*
 * Wraps an AutofillId in a holder whose getter casts the stored Object field back to AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdHolder {
    public AutofillIdHolder(AutofillId value) {
        this.value = value;
    }

    public static AutofillIdHolder of(final AutofillId value) {
        return new AutofillIdHolder(value);
    }

    public AutofillId getId() {
        return (AutofillId) this.value;
    }

    public final Object value;
}
