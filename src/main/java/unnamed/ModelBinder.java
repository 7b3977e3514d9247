/*
 * Callbacks that bind an Epoxy model to a view holder and unbind it.
 */
package unnamed;

public interface ModelBinder {

   void bind(com.airbnb.epoxy.EpoxyModel model, Object viewHolder, int position);

   void unbind(Object viewHolder, int position);
}
