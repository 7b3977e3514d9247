/*
 * Guards View content-capture calls with Android API-level checks, so on older versions they do
 * nothing or return null. Each nested class holds one direct platform call, and the outer methods
 * wrap the platform results in holder types.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ViewCompatHelper {
    public static void setImportantForContentCapture(View view, int i) {
        // Content-capture importance can only be set from API 30; below that the call is silently
        // skipped.
        if (Build.VERSION.SDK_INT >= 30) {
            ImportanceSetter.setImportant(view, i);
        }
    }

    public static ContentCaptureHolder getContentCaptureHolder(View view) {
        // Content-capture sessions exist only from API 29; older versions get null, as does a view
        // whose session is null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = InfoSession.getSession(view);
            return session == null ? null : ContentCaptureHolder.wrap(session, view);
        }
        return null;
    }

    public static AutofillIdHolder getAutofillIdHolder(View view) {
        return AutofillIdHolder.wrap(InfoCallback.getAutofillId(view));
    }

    public static abstract class ImportanceSetter {
        public static void setImportant(View view, int i) {
            view.setImportantForContentCapture(i);
        }
    }

    public static abstract class InfoSession {
        public static ContentCaptureSession getSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static abstract class InfoCallback {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}
