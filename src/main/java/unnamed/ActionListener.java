/*
 * Callbacks for layer changes, URL actions at a position, and item-removal updates.
 */
package unnamed;

import com.caldedex.data.entity.CustomUrlAction;

public interface ActionListener {
   void setLayer(int position);

   void onUrlAction(CustomUrlAction customUrlAction, int position);

   void updateItemRemoved(int index, int size);
}
