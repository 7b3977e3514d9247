/*
 * Result callback tied to one Callback9 and one pending result; whenever a result arrives, it
 * drops that pending result from the callback's tracked collection.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultCallbackImpl implements ApiClient.ResultCallback
{

    public final Callback9 callback;

    public final BasePendingResult pendingResult;

    public ResultCallbackImpl(Callback9 callback9, BasePendingResult basependingresult)
    {
        callback = callback9;
        pendingResult = basependingresult;
    }

    // Stops tracking the finished pending result
    @Override
    public final void onResult(Status status)
    {
        // The status is ignored, so removal happens whatever the outcome.
        Callback9.getPendingResults(callback).remove(pendingResult);
    }
}
