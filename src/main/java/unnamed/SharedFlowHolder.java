/*
 * Passes remote requests into one emitter, created per instance from the arguments 0, 16,
 * DROP_OLDEST and 1. canHandle offers a request without suspending, while handle emits it and may
 * suspend the caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SharedFlowHolder implements RemoteCallbackService {
    public final Emitter emitter;

    {
        emitter = SharedFlowFactory.createFlow(0, 16, BlockScope.DROP_OLDEST, 1, null);
    }

    @NotNull
    @Override
    public Emitter getEmitter() {
        return emitter;
    }

    @Override
    public boolean canHandle(@NotNull RemoteRequest ele) {
        // The result of tryEmit is returned, so false means the emitter did not accept the
        // request.
        return getEmitter().tryEmit(ele);
    }

    @Override
    public Object handle(@NotNull RemoteRequest remoteRequest, @NotNull Continuation<? super Unit> continuation) {
        Object object = getEmitter().emit(remoteRequest, continuation);
        // The suspension marker must be returned unchanged so the coroutine resumes later;
        // otherwise Unit reports completion.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
