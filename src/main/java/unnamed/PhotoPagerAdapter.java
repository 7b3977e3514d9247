/*
 * Builds one zoomable PhotoView page for each entry in pages and keeps the live holders in holders
 * so that a page's zoom state can be looked up by position. instantiateItem creates the view and
 * its holder and drops any tracked holder already recorded at that position. onBindViewHolder
 * passes to bindPhoto, which stores the position on the holder and asks listener to load that
 * position's page data into the context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoPagerAdapter extends StatePagerAdapter {
   public final Context context;
   public final List pages;
   public final PhotoListener listener;
   public List holders;
   public final boolean zoomEnabled;

   // The parent may only take over edge drags while the photo is at its unzoomed scale.
   public static final void updateParentIntercept(PhotoView view, float dx, float dy) {
      view.setAllowParentInterceptOnEdge(view.getScale() == 1.0F);
   }

   @Override
   public PhotoPagerAdapter.PhotoViewHolder instantiateItem(ViewGroup container, int position) {
      PhotoView photoView = new PhotoView(this.context);
      photoView.setEnabled(this.zoomEnabled);
      // The check runs again on every drag, so edge handoff follows the scale at the current
      // moment.
      photoView.setOnViewDragListener((dx, dy) -> updateParentIntercept(photoView, dx, dy));
      PhotoViewHolder holder = new PhotoViewHolder(photoView);
      // Removing stale entries keeps isZoomedAt from matching a discarded holder for this
      // position.
      Iterator iterator = this.holders.iterator();
      while (iterator.hasNext()) {
         if (((PhotoViewHolder) iterator.next()).getPosition() == position) {
            iterator.remove();
         }
      }
      this.holders.add(holder);
      return holder;
   }

   public void bindPhoto(PhotoViewHolder holder, int position) {
      holder.bind(position);
   }

   /**
    * Returns the zoom state of the first tracked holder with this position, or false when no
    * holder matches.
    */
   public final boolean isZoomedAt(int position) {
      Iterator iterator = this.holders.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if ((((PhotoViewHolder)element).getPosition() != position)) {
               continue;
            }

            found = element;
            break;
         }

         // Reached only when the iterator is exhausted without a match.
         found = null;
         break;
      }

      PhotoViewHolder holder = (PhotoViewHolder)found;
      return holder != null ? holder.isZoomed() : false;
   }

   @Override
   public void onBindViewHolder(PageHolder holder, int position) {
      PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
      bindPhoto(photoHolder, position);
   }

   @Override
   public int getCount() {
      return this.pages.size();
   }


   public PhotoPagerAdapter(Context context, List pages, PhotoListener listener, boolean zoomEnabled) {
      this.context = context;
      this.pages = pages;
      this.listener = listener;
      this.zoomEnabled = zoomEnabled;
      this.holders = new ArrayList();
   }
   public final class PhotoViewHolder extends PageHolder {
      public final PhotoView photoView;

      public final boolean isZoomed() {
         // Scale 1.0 counts as unzoomed, and only a scale strictly above 1.0 counts as zoomed.
         return this.photoView.getScale() > 1.0F;
      }

      public final void bind(int position) {
         // The position is set before loading, which is what lets isZoomedAt find this holder by
         // position.
         this.setPosition(position);
         PhotoPagerAdapter.this.listener.loadPhoto(PhotoPagerAdapter.this.context, PhotoPagerAdapter.this.pages.get(position));
      }

      public PhotoViewHolder(View view) {
         super(view);
         // The cast requires a PhotoView, and instantiateItem always passes one.
         this.photoView = (PhotoView)view;
      }
   }
}
