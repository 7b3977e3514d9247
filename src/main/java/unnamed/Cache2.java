/*
 * Interface for an indexed store: insert, replace, shift, swap, discard, evict the oldest, peek
 * and clear, while prepare and release default to no-ops.
 */
package unnamed;

public interface Cache2 {
   void clear();

   default void prepare() {
   }

   void insert(int index, Object value);

   void evictOldest();

   void shift(int from, int to, int count);

   default void release() {
   }

   void discard(Object value);

   void replace(int index, Object value);

   Object peek();

   void swap(int first, int second);
}
