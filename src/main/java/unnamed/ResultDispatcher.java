package unnamed;

import android.os.OutcomeReceiver;

public abstract class ResultDispatcher {
    public static void dispatchResult(OutcomeReceiver receiver, Object obj) {
        // The receiver is raw, so obj reaches it with no type check.
        receiver.onResult(obj);
    }
}
