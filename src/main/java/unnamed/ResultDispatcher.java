package unnamed;

import android.os.OutcomeReceiver;

public abstract class ResultDispatcher {
    public static void dispatchResult(OutcomeReceiver receiver, Object result) {
        // The receiver is raw, so result reaches it with no type check.
        receiver.onResult(result);
    }
}
