/*
 * Declares a coroutine-context element that wraps and releases continuations, registered under the
 * single InterceptorKey instance. The nested static helpers take the element explicitly and answer
 * key queries for it. One returns the empty context when the key matches. The other returns the
 * element itself or null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

public interface ContinuationHook extends CoroutineContext.Element {
    public static final InterceptorKey Key = InterceptorKey.INSTANCE;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);

    abstract class ContinuationLookup {
        public static CoroutineContext minusKey(ContinuationHook thiz,
                CoroutineContext.Key key) {
            CoroutineContext result;
            // A Delegate key removes this element only when it accepts the element's own key and
            // its remove call returns a non-null result; otherwise the element is kept.
            if (key instanceof Delegate) {
                Delegate delegate = (Delegate) key;
                if (delegate.get(thiz.getKey()) && delegate.remove(thiz) != null) {
                    result = EmptyCoroutineContext.INSTANCE;
                    return result;
                }
                result = thiz;
                return result;
            }
            // Identity comparison works because Key is the single shared InterceptorKey instance.
            if (ContinuationHook.Key == key) {
                result = EmptyCoroutineContext.INSTANCE;
                return result;
            }
            result = thiz;
            return result;
        }

        public static CoroutineContext.Element plus(ContinuationHook thiz,
                CoroutineContext.Key key) {
            CoroutineContext.Element result;
            if (key instanceof Delegate) {
                Delegate delegate = (Delegate) key;
                if (!delegate.get(thiz.getKey())) {
                    result = null;
                    return result;
                }
                result = delegate.remove(thiz);
                if (result == null) {
                    result = null;
                }
                return result;
            }
            // Same identity check as in minusKey: a matching key returns this element, and any
            // other key returns null.
            result = ContinuationHook.Key == key ? thiz : null;
            return result;
        }
    }

    final class InterceptorKey implements CoroutineContext.Key {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
