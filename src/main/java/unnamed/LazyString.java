/*
 * A CertificateResult whose string value is computed on demand by a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyString extends CertificateResult {
    public final Callable callable;

    public LazyString(Callable callable, Context3 context3) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    public final String getValue() {
        try {
            // The callable runs on every getValue call; nothing is cached.
            return (String) this.callable.call();
        } catch (Exception e) {
            // Any exception, checked ones included, is rethrown wrapped in an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
