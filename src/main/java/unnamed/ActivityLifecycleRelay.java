/*
 * Forwards every activity lifecycle callback to the owning Account by wrapping the callback's
 * arguments in a task object and passing it to Account.dispatch along with owner. Only the
 * save-instance-state callback waits for a reply: it gives the task a Callback4, blocks briefly
 * for a Bundle, and merges what arrives into the bundle the framework will save.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
    public final Account owner;

    public ActivityLifecycleRelay(Account n_AccountState) {
        this.owner = n_AccountState;
    }

    @Override
    public final void onActivityCreated(Activity n_Activity, Bundle n_Bundle) {
        Account.dispatch(owner, new CreateTask(this, n_Bundle, n_Activity));
    }

    @Override
    public final void onActivityDestroyed(Activity n_Activity) {
        Account.dispatch(owner, new ActivityDestroyNotifier(this, n_Activity));
    }

    @Override
    public final void onActivityPaused(Activity n_Activity) {
        Account.dispatch(owner, new PauseTask(this, n_Activity));
    }

    @Override
    public final void onActivityResumed(Activity n_Activity) {
        Account.dispatch(owner, new ActivityResumeHandler(this, n_Activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity n_Activity, Bundle n_Bundle) {
        Callback4 n_Callback = new Callback4();
        Account.dispatch(owner, new ActivityStateSaver(this, n_Activity, n_Callback));
        // Waits at most 50 ms for the saved state before continuing.
        Bundle v_result = n_Callback.awaitResult(50L);
        // On null the framework's bundle is left as it was; otherwise putAll copies every key in,
        // replacing any key the bundle already holds.
        if (v_result != null) {
            n_Bundle.putAll(v_result);
        }
    }

    @Override
    public final void onActivityStarted(Activity n_Activity) {
        Account.dispatch(owner, new StartTask(this, n_Activity));
    }

    @Override
    public final void onActivityStopped(Activity n_Activity) {
        Account.dispatch(owner, new StopTask(this, n_Activity));
    }
}
