/*
 * Wraps a new RecordData and offers fluent setters that call ensureMutable before handing the
 * change to RecordData's static mutators, then return this for chaining. Getters read straight
 * from the same record without that check.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends BaseRecord implements Bindable {

    public RecordBuilder(Context4 context) {
        // Each builder starts from its own new RecordData, which the methods below cast record
        // back to.
        super(RecordData.create());
    }

    public final RecordBuilder setStartMillis(long startMillis) {
        // The check comes first, so if ensureMutable throws, the record is left unchanged.
        ensureMutable();
        RecordData.setStartMillis((RecordData) record, startMillis);
        return this;
    }

    public final RecordBuilder setEndMillis(long endMillis) {
        ensureMutable();
        RecordData.setEndMillis((RecordData) record, endMillis);
        return this;
    }

    public final Item getItem(int index) {
        return ((RecordData) record).getItem(index);
    }

    public final String getTitle() {
        return ((RecordData) record).getTitle();
    }

    public final List getItems() {
        // Callers get a read-only view: adding through it throws UnsupportedOperationException, so
        // changes must go through addItem or setItem, which keep the mutability check.
        return Collections.unmodifiableList(((RecordData) record).getItems());
    }

    public final boolean isReady() {
        return ((RecordData) record).isReady();
    }

    public final RecordBuilder setItem(int index, Item item) {
        ensureMutable();
        RecordData.setItem((RecordData) record, index, item);
        return this;
    }

    public final RecordBuilder setItem(int index, ItemBuilder item) {
        ensureMutable();
        // The built value is cast to Item before storing, so a builder whose build result is not
        // an Item throws ClassCastException here.
        RecordData.setItem((RecordData) record, index, (Item) item.build());
        return this;
    }

    public final RecordBuilder setTitle(String title) {
        ensureMutable();
        RecordData.setTitle((RecordData) record, title);
        return this;
    }

    public final RecordBuilder setFlags(int flags) {
        ensureMutable();
        RecordData.setFlags((RecordData) record, flags);
        return this;
    }

    public final RecordBuilder clear() {
        ensureMutable();
        RecordData.clear((RecordData) record);
        return this;
    }

    public final RecordBuilder addItem(Item item) {
        ensureMutable();
        RecordData.addItem((RecordData) record, item);
        return this;
    }

    public final RecordBuilder addItem(ItemBuilder item) {
        ensureMutable();
        // Same Item cast as the builder form of setItem.
        RecordData.addItem((RecordData) record, (Item) item.build());
        return this;
    }

    public final RecordBuilder addAllItems(Iterable values) {
        ensureMutable();
        // values goes to RecordData as given; its elements are not checked here.
        RecordData.addAllItems((RecordData) record, values);
        return this;
    }

    public final long getStartMillis() {
        return ((RecordData) record).getStartMillis();
    }

    public final long getEndMillis() {
        return ((RecordData) record).getEndMillis();
    }

    public final int getCount() {
        return ((RecordData) record).getCount();
    }
}
