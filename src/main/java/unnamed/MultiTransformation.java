/*
 * Chains transformations so that one transform call runs each step in order, passing each output
 * to the next. Intermediate results are recycled once they are no longer needed. Digest updates,
 * equals and hashCode all go through the same ordered list, so two chains match only when they
 * hold equal steps in the same order.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<Transformation<T>> transformations;

    public MultiTransformation(Transformation<T>... transformations) {
        // An empty chain would return its input untouched, so it is rejected here.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Arrays.asList wraps the given array as a fixed-size list and keeps the caller's
            // order.
            this.transformations = Arrays.asList(transformations);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation)o;
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Each step writes into the digest in chain order, so reordering the steps changes the
        // resulting key.
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            Transformation<T> transformation = (Transformation)iterator.next();
            transformation.updateDigest(messageDigest);
        }

    }

    @Override
    public ObjectPool transform(Context context, ObjectPool resource, int outWidth, int outHeight) {
        ObjectPool previous = resource;

        ObjectPool result;
        // Intermediate results are recycled once the next transformation has produced its output
        for(Iterator iterator = this.transformations.iterator(); iterator.hasNext(); previous = result) {
            Transformation<T> transformation = (Transformation)iterator.next();
            result = transformation.transform(context, previous, outWidth, outHeight);
            // The caller's original resource is never recycled. A step that returns its input
            // unchanged keeps that input alive. With steps A, B and C, A's output is recycled
            // after B produces a different one.
            if (previous != null && !previous.equals(resource) && !previous.equals(result)) {
                previous.recycle();
            }
        }

        // The loop's update clause moves each result into previous, so this is the last step's
        // output.
        return previous;
    }
}
