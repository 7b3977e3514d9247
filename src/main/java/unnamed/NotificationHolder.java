/*
 * Holds one ReaderArchiveRecoveryNotificationData in a static field shared by all callers. setData
 * overwrites it, and getData returns the last value set, or null before any.
 */
package unnamed;

import pro.caldedex.androidapp.common.delegate.ReaderArchiveRecoveryNotificationData;

public abstract class NotificationHolder {
    public static ReaderArchiveRecoveryNotificationData data;

    public static final void setData(ReaderArchiveRecoveryNotificationData readerArchiveRecoveryNotificationData) {
        data = readerArchiveRecoveryNotificationData;
    }

    public static final ReaderArchiveRecoveryNotificationData getData() {
        return data;
    }
}
