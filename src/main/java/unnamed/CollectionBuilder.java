/*
 * Wraps a list made by CollectionHelper.create; addAll checks mutability first, then appends the
 * whole iterable and returns this for chaining.
 */
package unnamed;

public final class CollectionBuilder extends MessageBase implements ResultProvider {
   public CollectionBuilder(Builder builder) {
      super(CollectionHelper.create());
   }

   public final CollectionBuilder addAll(Iterable iterable) {
      this.ensureMutable();
      CollectionHelper.addAll((CollectionHelper)this.list, iterable);
      return this;
   }
}
