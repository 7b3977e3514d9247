/*
 * Static factories that build ElementSource values from arrays, from a seed plus a next-step
 * function, from suppliers and from iterators. Sources that give out shared state are wrapped
 * through once, which never wraps an OnceSequence twice. transformed uses a source's own transform
 * when it has one. Otherwise it wraps the source in fs2 with the identity function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public abstract class SequenceUtils extends BaseSequence {

    public static final ElementSource of(Object... args) {
        return Hashes.fromArray(args);
    }

    public static ElementSource generate(Object value, Function1 next) {
        final class ValueSupplier extends Lambda implements h03 {
            public ValueSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return value;
            }
        }

        // A null seed returns the same instance as empty(). Otherwise the value is captured in a
        // zero-argument supplier that serves as the seed.
        return value == null ? o82.INSTANCE : new ConstrainedSequence(new ValueSupplier(), next);
    }

    public static ElementSource constrained(h03 seed, Function1 next) {
        return new ConstrainedSequence(seed, next);
    }

    public static ElementSource fromSupplier(h03 supplier) {
        final class SupplierInvoker extends Lambda implements Function1 {
            public SupplierInvoker() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // The step ignores the previous element and calls the supplier again, so one
                // supplier yields both the first element and every later one.
                return supplier.invoke();
            }
        }
        return once(new ConstrainedSequence(supplier, new SupplierInvoker()));
    }

    public static final ElementSource transformed(ElementSource source, Function1 iteratorFunction) {
        // A TransformableSequence applies the mapping itself, so no extra fs2 layer is added.
        if (source instanceof TransformableSequence) {
            return ((TransformableSequence) source).transform(iteratorFunction);
        }
        return new fs2(source, IdentityFunction.INSTANCE, iteratorFunction);
    }

    public static final ElementSource iterable(ElementSource source) {
        return SequenceUtils.transformed(source, SequenceIteratorFunction.INSTANCE);
    }

    public static ElementSource empty() {
        return o82.INSTANCE;
    }

    public static ElementSource once(ElementSource source) {
        // A source that is already an OnceSequence is returned as is, so repeated calls don't
        // stack wrappers.
        return source instanceof OnceSequence ? source : new OnceSequence(source);
    }

    public static ElementSource fromIterator(Iterator it) {
        // Every call to iterator() returns the same iterator object, which is why the source goes
        // through once.
        return once(new ElementSource() {
            @Override
            public Iterator iterator() {
                return it;
            }
        });
    }
}
