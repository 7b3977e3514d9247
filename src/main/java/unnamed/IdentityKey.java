/*
 * Pairs an object, matched by reference rather than by equals, with an int so that the pair can
 * serve as a key in hash collections.
 */
package unnamed;

public final class IdentityKey {
   public final Object key;
   public final int hash;

   public IdentityKey(Object key, int hash) {
      this.key = key;
      this.hash = hash;
   }

   @Override
   public final boolean equals(Object o) {
      if(!(o instanceof IdentityKey)) {
         return false;
      } else {
         IdentityKey other = (IdentityKey)o;
         return this.key == other.key && this.hash == other.hash;
      }
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.key) * '\uffff' + this.hash;
   }
}
