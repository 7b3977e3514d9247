/*
 * Binder-style interface adding two calls that take no arguments and return nothing.
 */
package unnamed;

import android.os.IInterface;

public interface PageService extends IInterface {
    void cancel();

    void notifyFinished();
}
