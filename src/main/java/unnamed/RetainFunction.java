package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

// Keeps only the elements of the given list that are also in the captured collection.
public final class RetainFunction extends Lambda implements Function1 {
    public final Collection collection;

    public RetainFunction(Collection collection) {
        super(1);
        this.collection = collection;
    }

    @Override
    public Object invoke(Object argument) {
        return this.retain((List) argument);
    }

    public final Boolean retain(List it) {
        // Removes non-matching elements from the passed list itself; the result is true only when
        // something was removed.
        return it.retainAll(this.collection);
    }
}
