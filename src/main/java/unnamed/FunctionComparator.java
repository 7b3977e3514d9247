package unnamed;

import java.util.Comparator;

public class FunctionComparator implements Comparator {
   public final BinaryOperation operation;
   public FunctionComparator(BinaryOperation operation) {
      this.operation = operation;
   }

   @Override
   public int compare(Object o1, Object o2) {
      // Raw Comparator: the ordering comes entirely from Comparisons.compareWith applied to the
      // operation.
      return Comparisons.compareWith(operation, o1, o2);
   }
}
