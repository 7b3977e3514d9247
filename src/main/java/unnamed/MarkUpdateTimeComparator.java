/*
 * Orders MarkWithSearchEngine items by the update timestamp of their mark, oldest first. The
 * untyped compare casts both arguments and delegates to compareByUpdateTime, so an argument of any
 * other type throws ClassCastException.
 */
package unnamed;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

public class MarkUpdateTimeComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      return this.compareByUpdateTime((MarkWithSearchEngine)first, (MarkWithSearchEngine)second);
   }

   public int compareByUpdateTime(MarkWithSearchEngine first, MarkWithSearchEngine second) {
      if (first.mark.getUpdateTimeStamp() > second.mark.getUpdateTimeStamp()) {
         return 1;
      } else {
         // Equal timestamps give 0, so a stable sort keeps tied marks in their existing relative
         // order.
         return first.mark.getUpdateTimeStamp() < second.mark.getUpdateTimeStamp() ? -1 : 0;
      }
   }
}
