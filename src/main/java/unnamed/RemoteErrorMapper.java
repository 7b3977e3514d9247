/*
 * Base for remote calls carrying an int code, with abstract hooks for dispatching, delivering
 * results and reporting failures.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteErrorMapper {
    public final int code;

    public RemoteErrorMapper(final int code) {
        this.code = code;
    }

    public static Status toStatus(RemoteException exception) {
        // Status code 19; the message is the exception's simple class name, a colon, then its
        // localized message.
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract void deliver(ResultHolder result, boolean flag);

    public abstract void dispatch(Dispatcher3 dispatcher) throws DeadObjectException;

    public abstract void fail(Exception exception);

    public abstract void setFailure(Status status);
}
