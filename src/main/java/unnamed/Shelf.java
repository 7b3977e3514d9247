/*
 * Holds a label and a list of items, normally assembled through the nested Builder, whose setters
 * return the builder for chaining and whose build wraps the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Shelf {

    /**
     * Built from the Builder defaults, so its label is empty and its item list is empty.
     */
    public static final Shelf EMPTY = Builder().build();
    public final String label;
    public final List items;

    /**
     * Stores the list exactly as passed, without the unmodifiable wrapping that build adds.
     */
    public Shelf(String label, List items) {
        this.label = label;
        this.items = items;
    }

    public static Shelf.Builder Builder() {
        return new Shelf.Builder();
    }

    public String getLabel() {
        return label;
    }

    public List getItems() {
        return items;
    }

    public static final class Builder {
        public String label = "";
        public List items = new ArrayList<>();

        public Shelf.Builder Label(String label) {
            this.label = label;
            return this;
        }

        public Shelf.Builder Items(List items) {
            this.items = items;
            return this;
        }

        public Shelf build() {
            // The unmodifiable view wraps the builder's list rather than copying it, so later
            // changes to that list still show through.
            return new Shelf(label, Collections.unmodifiableList(items));
        }
    }
}
