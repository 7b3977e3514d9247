/*
 * Sorts TextWithStyles items by sortKey via KeyUtils.compare; other argument types throw on cast.
 */
package unnamed

import java.util.Comparator

class OrderComparator : Comparator<Any> {
  @Override
  override fun compare(t1: Any, t2: Any): Int {
    return KeyUtils.compare(
        (t1 as TextWithStyles).sortKey(), (t2 as TextWithStyles).sortKey(),
    )
  }
}
