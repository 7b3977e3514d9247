/*
 * Converts RemoteInputCompat objects into framework RemoteInput instances, one at a time or as an
 * array. The array form passes each element to the single-item conversion, which goes through
 * Impl.
 */
package unnamed;

import android.app.RemoteInput;

public abstract class RemoteInputCompat {

    public abstract static class Impl {
        public static RemoteInput toFramework(RemoteInputCompat remoteInputCompat) {
            throw null;
        }
    }

    public static RemoteInput toFramework(RemoteInputCompat remoteInputCompat) {
        return Impl.toFramework(remoteInputCompat);
    }

    public static RemoteInput[] toFrameworks(RemoteInputCompat[] remoteInputCompatArr) {
        // A null array gives null, and an empty array gives an empty result.
        if (remoteInputCompatArr == null) {
            return null;
        }
        // The output keeps the input's length and order, converting each element in turn.
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputCompatArr.length];
        for (int i = 0; i < remoteInputCompatArr.length; i++) {
            RemoteInputCompat remoteInputCompat = remoteInputCompatArr[i];
            remoteInputArr[i] = toFramework(remoteInputCompat);
        }
        return remoteInputArr;
    }
}
