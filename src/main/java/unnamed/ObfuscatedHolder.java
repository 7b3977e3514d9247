/*
 * Wraps a Source so that get, set and reset each call the ChangeNotifier's invoke after touching
 * the source, while size, getSource, getItem and getValues pass straight through without
 * notifying.
 */
package unnamed;

import java.util.List;

public final class ObfuscatedHolder {
    public final Source source;
    public final ChangeNotifier supplier;

    public ObfuscatedHolder(Source source, ChangeNotifier supplier) {
        this.source = source;
        this.supplier = supplier;
    }

    public final Object get(int index) {
        Object value = source.get(index);
        // Runs after the read, so an exception from source.get skips the notification.
        supplier.invoke();
        return value;
    }

    public final Source getSource() {
        return this.source;
    }

    public final int size() {
        return this.source.size();
    }

    public final Object getItem(int index) {
        // Indexes the array from toArray instead of calling get, so no notification fires.
        return this.source.toArray()[index];
    }

    public final void reset() {
        this.source.clear();
        this.supplier.invoke();
    }

    public final List getValues() {
        return this.source.getValues();
    }

    public final void set(int index, Object value) {
        this.source.set(index, value);
        this.supplier.invoke();
    }
}
