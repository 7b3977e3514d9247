package unnamed;

import java.util.List;

/**
 * A list-backed factory that creates a {@link KeyframeValueAnimation} over its list.
 */
public class ListSource extends ListBackedFactory {
   /**
    * Constructs a new instance.
    *
    * @param list The backing list.
    */
   public ListSource(List list) {
      super(list);
   }

   @Override
   public Descriptor createDescriptor() {
      // Each call returns a new animation built over the backing list.
      return new KeyframeValueAnimation(list);
   }
}
