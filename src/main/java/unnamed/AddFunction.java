/*
 * A one-argument Kotlin function object that applies List.addAll at a fixed position; invoke casts
 * its argument to List and delegates to add.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

// Inserts the captured collection into the given list at the captured index.
public final class AddFunction extends Lambda implements Function1 {
    public final int index;
    public final Collection collection;

    public AddFunction(int index, Collection collection) {
        // Arity one, matching Function1.
        super(1);
        this.index = index;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object argument) {
        return this.add((List) argument);
    }

    public final Boolean add(List it) {
        // Throws IndexOutOfBoundsException if index is below zero or above the list size; returns
        // true only if the list changed.
        return it.addAll(this.index, this.collection);
    }
}
