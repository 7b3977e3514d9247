/*
 * Reacts to a completed sign-out by posting follow-up work for the dispatcher's client.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * 登出完成回调：在处理线程上投递后续任务
 */
public final class RequestPoster implements BaseGmsClient.SignOutCallbacks {
    public final Dispatcher3 dispatcher;

    public RequestPoster(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onSignOutComplete() {
        // The task receives this callback, so it can reach the same public dispatcher.
        ApiManager.sendRequest(dispatcher.client)
                .post(new SignOutTask(this));
    }
}
