/*
 * Mutable holder for a raw ArrayList. The setter keeps the given reference, including null.
 */
package unnamed;

import java.util.ArrayList;

public class ItemList2 {
   public ArrayList items;

   public void setItems(ArrayList items) {
      this.items = items;
   }

   public ArrayList getItems() {
      return this.items;
   }
}
