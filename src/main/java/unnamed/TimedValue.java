/*
 * Holds a frame-update callback, hands a failure callback to the base holder, and bases equality
 * and hashing on the callback alone. The timestamp starts as a value built from two
 * Integer.MIN_VALUE parts. Each update that invokes the callback overwrites the timestamp with
 * that update's time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimedValue extends BaseCallbackHolder implements FrameListener {
    public final Function1 callback;
    public long timestamp;

    public TimedValue(Function1 callback, Function1 failureCallback) {
        super(failureCallback);
        this.callback = callback;
        this.timestamp = TimestampFactory.createTimestamp(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimedValue)) {
            return false;
        } else {
            TimedValue t = (TimedValue)o;
            return EqualityUtils.equalValues(callback, t.callback);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the callback, as equals does, so equal instances share a hash.
        return callback.hashCode();
    }

    @Override
    public void update(long now) {
    	if (!TimestampOps.isExpired(timestamp, now)) {
    		callback.invoke(TimestampOps.fromPacked(now));
    		timestamp = now;
    	}
    }
}
