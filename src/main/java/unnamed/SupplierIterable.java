/*
 * Iterable that wraps whatever Iterator the source yields on each invoke in a new ValueIterator
 * per iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class SupplierIterable implements Iterable, IterableMarker {
   public final ValueSource source;

   public SupplierIterable(ValueSource source) {
      super();
      this.source = source;
   }

   @Override
   public Iterator iterator() {
      return new ValueIterator((Iterator)this.source.invoke());
   }
}
