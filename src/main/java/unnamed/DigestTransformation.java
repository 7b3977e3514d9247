/*
 * A shared no-op transformation: it writes nothing into a digest and returns the pool it was given
 * unchanged.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class DigestTransformation implements ObjectTransformation {

    public static final ObjectTransformation INSTANCE;

    static {
        INSTANCE = new DigestTransformation();
    }

    public static DigestTransformation getInstance() {
        // The cast always succeeds because INSTANCE is only ever assigned a DigestTransformation.
        return (DigestTransformation) INSTANCE;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    // Leaves the given object untouched.
    @Override
    public ObjectPool transform(Context context, ObjectPool objectPool, int outWidth, int outHeight) {
        return objectPool;
    }
}
