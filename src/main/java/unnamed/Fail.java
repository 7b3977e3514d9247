/*
 * Holds a failure as a Throwable plus an accompanying value, and passes the error to the
 * AbstractRequestOptions constructor along with two true flags. Equality and hashing look only at
 * the error, so two Fail objects with different values but matching errors compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Fail extends AbstractRequestOptions {

    public final Throwable error;
    public final Object value;

    public Fail(Throwable error, Object value) {
        super(true, true, error, null);
        this.error = error;
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        // A null argument also returns false here, since instanceof is false for null.
        if (!( o instanceof Fail))
            return false;

        Fail other = (Fail) o;
        Throwable otherError = other.error;
        Throwable thisError = this.error;

        // Errors count as equal when they share class, message and stack trace.
        return thisError.getClass() == otherError.getClass()
            && Intrinsics.areEqual(thisError.getMessage(), otherError.getMessage())
            && Intrinsics.areEqual(Hashes.arrayKey(thisError.getStackTrace()), Hashes.arrayKey(otherError.getStackTrace()));
    }

    /**
     * Hashes the error's class, message and stack trace, mirroring equals; value is left out.
     */
    @Override public int hashCode() {
        final Throwable thisError = this.error;
        return Arrays.hashCode(new Object[]{
            ClassTokens.fromJavaClass(thisError.getClass()),
            thisError.getMessage(),
            Hashes.arrayKey(thisError.getStackTrace())
        });
    }

    @Override public String toString() {
        return "Fail(error=" + this.error + ", value=" + this.value + ")";
    }
    public final Throwable getError() { return this.error; };
}
