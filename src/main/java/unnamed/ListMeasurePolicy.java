/*
 * Lays out children at sizes and positions taken from a provider function rather than from the
 * children themselves. Each measure call invokes the provider for a list of bounds. It measures
 * the measurable at the same index with a maximum width and height floored from those bounds, and
 * pairs the placeable with its rounded top-left offset. The layout is sized from the incoming
 * constraints, and PlaceAll later places every stored pair at its offset.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class ListMeasurePolicy implements LayoutMeasurer {
   public final Function0 placeholderProvider;

   public ListMeasurePolicy(Function0 placeholderProvider) {
      this.placeholderProvider = placeholderProvider;
   }

   @Override
   public MeasureResult measure(androidx.compose.ui.layout.MeasureScope $this$measure, List measurables, long constraints) {
      // A null list leaves placed null, which PlaceAll treats as nothing to place.
      List results = (List)this.placeholderProvider.invoke();
      ArrayList placed = null;
      if (results != null) {
         placed = new ArrayList<>(results.size());
         int size = results.size();
         for (int i = 0; i < size; i++) {
            // Entry i pairs with measurables.get(i), so measurables needs at least as many items
            // as the provider list; a width of 10.7 gives a maximum width of 10.
            ItemBounds bounds = (ItemBounds)results.get(i);
            ValuePair info;
            if (bounds != null) {
               // Measure the matching measurable within the item's bounds and keep its rounded offset.
               info = new ValuePair(((MeasurableItem)measurables.get(i))
                     .measure(ConstraintsBuilder.create(0,
                           (int)(float)Math.floor(bounds.getWidth()),
                           0,
                           (int)(float)Math.floor(bounds.getHeight()),
                           5, null)),
                     PackedOffset.box(OffsetMath.pack(RoundingUtils.roundToInt(bounds.getLeft()),
                           RoundingUtils.roundToInt(bounds.getTop()))));
            } else {
               // Null bounds are dropped, so placed can be shorter than the provider list and its
               // indices no longer line up with it.
               info = null;
            }
            if (info != null) {
               placed.add(info);
            }
         }
      }
      return androidx.compose.ui.layout.MeasureScope.layout$default($this$measure,
            ConstraintsUtils.maxSize(constraints),
            ConstraintsUtils.maxHeight(constraints),
            null, new PlaceAll(placed), 4, null);
   }

   public static final class PlaceAll extends FunctionBase implements Function1 {
      public final List placed;

      public PlaceAll(List placed) {
         super(1);
         this.placed = placed;
      }

      @Override
      public Object invoke(Object o) {
         place((Placeable.PlacementScope)o);
         return kotlin.Unit.INSTANCE;
      }

      public final void place(Placeable.PlacementScope scope) {
         List list = placed;
         if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
               ValuePair info = (ValuePair)list.get(i);
               Placeable.PlacementScope.place$default(scope,
                     (Placeable)info.getFirst(),
                     ((PackedOffset)info.getSecond()).unbox(),
                     0.0F, 2, null);
            }
         }
      }
   }
}
