/*
 * Three binary searches over ScoredItem lists, each matching a half-open [start, end) range on
 * score, key or rank. Lists must be ascending with non-overlapping ranges. Each search returns the
 * matching index or -(insertion point + 1).
 */
package unnamed;

import java.util.List;

public abstract class SortedListSearch {
   // Binary search for the item whose [start, end) range contains the value;
   // returns -(insertion point + 1) when no item contains it.
   public static final int findIndexByScore(List list, float score) {
      int high = list.size() - 1;
      int low = 0;

      int mid;
      while (low <= high) {
         // Addition binds tighter than >>>, so this is (low + high) >>> 1, which stays
         // non-negative even if the sum overflows.
         mid = low + high >>> 1;
         ScoredItem item = (ScoredItem)list.get(mid);
         byte comparison;
         if (item.getScoreStart() > score) {
            comparison = 1;
         } else if (item.getScoreEnd() <= score) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         // Example with ranges [0,10), [10,20), [20,30) and score 25: mid 1 ends at 20 <= 25 so
         // low becomes 2, then mid 2 contains 25 and returns 2.
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // For score 35 low reaches 3, so this returns -4. An empty list returns -1.
      mid = -(low + 1);
      return mid;
   }

   /**
    * Same search, using getKeyStart and getKeyEnd.
    */
   public static final int findIndexByKey(List list, int key) {
      int high = list.size() - 1;
      int low = 0;

      int mid;
      while (low <= high) {
         mid = low + high >>> 1;
         ScoredItem item = (ScoredItem)list.get(mid);
         byte comparison;
         if (item.getKeyStart() > key) {
            comparison = 1;
         } else if (item.getKeyEnd() <= key) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      mid = -(low + 1);
      return mid;
   }

   /**
    * Same search, using getRankStart and getRankEnd.
    */
   public static final int findIndexByRank(List list, int rank) {
      int high = list.size() - 1;
      int low = 0;

      int mid;
      while (low <= high) {
         mid = low + high >>> 1;
         ScoredItem item = (ScoredItem)list.get(mid);
         byte comparison;
         if (item.getRankStart() > rank) {
            comparison = 1;
         } else if (item.getRankEnd() <= rank) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      mid = -(low + 1);
      return mid;
   }
}
