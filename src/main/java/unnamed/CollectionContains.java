/*
 * Kotlin one-argument function that reports whether a fixed collection contains its argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public final class CollectionContains extends Lambda implements Function1 {
    public final  Collection collection;


    public CollectionContains(Collection collection) {
        // Arity 1 matches Function1.
        super(1);
        this.collection = collection;
    }

    @Override 
    public final Boolean invoke(Object element) {
        return this.collection.contains(element);
    }
}
