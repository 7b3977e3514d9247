/*
 * Holds a retained component that, while it is constructed, stores its owning component and then
 * fills a value from a static factory given a SavedStateProviders tied to this instance. Each
 * resolve call builds a new holder, and releasable reads and casts that stored value.
 */
package unnamed;

public abstract class ActivityBindings {

    public static final class LazyValue extends RetainedComponentBase {
        public yg6 labeled;
        public final LazyValue self = this;
        public final AppComponentImpl component;

        // The marker argument only selects this overload and is ignored.
        public LazyValue(AppComponentImpl component, bf7 savedStateHolder, AccessMarker marker) {
            this(component, savedStateHolder);
        }

        public LazyValue(AppComponentImpl component, bf7 savedStateHolder) {
            // The component must be assigned before attach runs, because attach passes it on to
            // SavedStateProviders.
            this.component = component;
            attach(savedStateHolder);
        }

        public final void attach(bf7 savedStateHolder) {
            labeled = u12.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
                new SavedStateProviders(component, self, 0));
        }

        @Override
        public r4 resolve() {
            // A fresh ValueHolder is made on each call; nothing here caches it.
            return new ValueHolder(component, self, null);
        }

        @Override
        public o5 releasable() {
            // The cast throws ClassCastException if get returns something that is not an o5.
            return (o5) labeled.get();
        }
    }
}
