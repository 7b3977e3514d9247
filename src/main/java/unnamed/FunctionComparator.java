/*
 * Adapts a two-argument Kotlin function into a Comparator by delegating every comparison to
 * Comparisons.compareWith.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public class FunctionComparator implements Comparator {
   public final Function2 operation;
   public FunctionComparator(Function2 operation) {
      this.operation = operation;
   }

   @Override
   public int compare(Object o1, Object o2) {
      return Comparisons.compareWith(operation, o1, o2);
   }
}
