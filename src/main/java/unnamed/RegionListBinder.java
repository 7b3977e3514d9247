/*
 * Transfers a list of items across processes in chunks that fit a binder transaction. The owning
 * side wraps the list, and its onTransact answers each request with as many bundles as fit,
 * starting at the requested index. The receiving side, in fetchControllerInfo, repeats the request
 * with the count received so far until a reply ends with status 0. asInterface skips IPC entirely
 * when the binder is a local instance.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RegionListBinder extends Binder {

    public final ControllerInfo controllerInfo;

    public RegionListBinder(List list) {
        controllerInfo = ControllerInfo.fromList(list);
    }

    /**
     * On R and later the platform-suggested size is used; earlier releases use 65536 bytes. The
     * limit is checked before each write, so one reply can exceed it by one bundle's size.
     */
    public static final int MAX_IPC_SIZE_BYTES =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                    IBinder.getSuggestedMaxIpcSizeBytes() : 1024 * 64;

    public static ControllerInfo fetchControllerInfo(IBinder binder) {
        final ControllerInfo.Builder builder = ControllerInfo.builder();
        // Counts items received so far and is sent as the next start index, so each chunk resumes
        // exactly where the previous reply stopped.
        int index = 0;
        // Each reply holds (1, bundle) pairs, then 2 if more items remain or 0 when done.
        int status = 1;
        while (status != 0) {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInt(index);
                try {
                    binder.transact(FIRST_CALL_TRANSACTION, data, reply, /* flags */ 0);
                } catch (RemoteException ex) {
                    // Wrapped unchecked, so a dead remote process reaches the caller as a
                    // RuntimeException.
                    throw new RuntimeException(ex);
                }
                while (true) {
                    status = reply.readInt();
                    if (status != 1) {
                        break;
                    }
                    builder.add(
                            (Bundle) BundleUtils.unwrap(
                                    reply.readBundle()
                            )
                    );
                    index++;
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return builder.build();
    }

    public static ControllerInfo asInterface(IBinder binder) {
        return binder instanceof RegionListBinder ?
                ((RegionListBinder) binder).controllerInfo :
                fetchControllerInfo(binder);
    }

    /**
     *  Writes items from the requested index on until the reply reaches the IPC size limit,
     *  then 2 if items remain or 0 when all were sent.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == FIRST_CALL_TRANSACTION) {
            // A null reply means the caller expects no answer, so the call is reported as not
            // handled.
            if (reply == null) {
                return false;
            }
            final int itemCount = controllerInfo.size();
            int index;
            // If the reply starts below the limit, each call writes at least one item while items
            // remain, so the client's loop always advances; a start index at or past itemCount
            // writes no items and status 0.
            for (index = data.readInt(); index < itemCount && reply.dataSize() < MAX_IPC_SIZE_BYTES; index++) {
                reply.writeInt(1);
                reply.writeBundle(
                        (Bundle) controllerInfo.get(index)
                );
            }
            reply.writeInt(
                index < itemCount ? 2 : 0
            );
            return true;
        }
        // Other codes get Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
