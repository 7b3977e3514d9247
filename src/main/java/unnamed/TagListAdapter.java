/*
 * Shows a flat list of tag tree nodes, one row per node, with each row displaying the node's full
 * slash-separated tag path and highlighting on it. The constructor copies the given nodes into
 * items. onCreateViewHolder inflates a row, and bindItem fills it from the node and from the
 * adapter's selectedPosition and tagPath fields. Those two setters only assign the fields, so rows
 * already drawn keep their old look until they are bound again. Row clicks pass through ItemHolder
 * to onItemClickListener with the clicked view and the adapter position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

public final class TagListAdapter extends RecyclerView.Adapter {
   /**
    * Raw list whose entries bindItem casts to TreeNode holding TagWithSearchEngine data, so any
    * other element type fails at bind time.
    */
   public ArrayList items = new ArrayList();
   public int selectedPosition;
   public String tagPath;
   public final Context context;
   public final Function2 onItemClickListener;

   public TagListAdapter(List tags, String tagPath, Context context, Function2 onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
      this.context = context;
      this.tagPath = tagPath;
      this.items.addAll(tags);
   }

   // Full slash-separated path of the node's tag, without a leading slash.
   private final String getTagPath(TreeNode node) {
      // For a root "a" with child "b", the parent path is "/a", giving "/a/b", which the check
      // below trims to "a/b".
      String path = this.getParentPath(node) + "/" + ((TagWithSearchEngine)node.getData()).tag.getName();
      String result = path;
      if (ImageUrlUtils.startsWith$default(path, "/", false, 2, (Object)null)) {
         result = path.substring(1);
      }

      return result;
   }

   /**
    * Recurses up to the root, and each ancestor adds "/name" in front of the deeper names, so a
    * root yields "" and any other node yields a string starting with "/".
    */
   private final String getParentPath(TreeNode node) {
      TreeNode parent = node.getParent();
      String path;
      if (parent != null) {
         path = this.getParentPath(parent) + "/" + ((TagWithSearchEngine)parent.getData()).tag.getName();
      } else {
         path = "";
      }

      return path;
   }

   @Override
   public int getItemCount() {
      return this.getItems().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemHolder holder = (ItemHolder)viewHolder;
      this.bindItem(holder, position);
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   public final void setTagPath(String tagPath) {
      this.tagPath = tagPath;
   }

   @Override
   public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ItemHolder(LayoutInflater.from(this.context).inflate(2131558636, parent, false));
   }

   public void bindItem(final ItemHolder holder, int position) {
      TreeNode node = (TreeNode)this.getItems().get(position);
      // The same converted value from selectedPosition pads both the left and right sides of the
      // row.
      holder.getContainer().setPadding(LayoutUtils.px(this.selectedPosition), 0, LayoutUtils.px(this.selectedPosition), 0);
      // The field tagPath is passed to TextHighlighter.highlight together with this node's
      // computed path and a highlight color.
      holder.getPathView().setText(TextHighlighter.highlight(this.context.getColor(2131099822), this.getTagPath(node), this.tagPath));
      Tag tag = ((TagWithSearchEngine)node.getData()).tag;
      // Disabled tags are drawn at 30% opacity and also stop taking clicks through the container.
      holder.getContainer().setAlpha(tag.isEnable() ? 1.0F : 0.3F);
      holder.getContainer().setEnabled(tag.isEnable());
      holder.getContainer().setSelected(node.isSelected());
      holder.getContainer().setBackgroundResource(2131231282);
      View container = holder.getContainer();
      ColorFilter colorFilter;
      // Only the first row gets its background tinted.
      if (position == 0) {
         colorFilter = new PorterDuffColorFilter(AppUtils.getColor(2131099881, this.context), PorterDuff.Mode.SRC_IN);
      } else {
         colorFilter = null;
      }

      // Other rows get a null filter, which removes any tint a recycled row view may still carry.
      container.getBackground().setColorFilter(colorFilter);
   }

   public final Function2 getOnItemClickListener() {
      return this.onItemClickListener;
   }

   public final ArrayList getItems() {
      return this.items;
   }

   public final class ItemHolder extends RecyclerView.ViewHolder {
      public TextView pathView;

      public TextView titleView;
      public View container;

      public ItemHolder(View itemView) {
         super(itemView);
         this.container = itemView.findViewById(2131362794);
         this.titleView = (TextView)itemView.findViewById(2131363622);
         this.pathView = (TextView)itemView.findViewById(2131363565);
         ItemHolder holder = this;
         // The holder is captured so that the click resolves its current position when the click
         // happens, not when the holder is built.
         this.container.setOnClickListener(view -> handleItemClick(TagListAdapter.this, holder, view));
      }

      public static final void handleItemClick(TagListAdapter adapter, ItemHolder holder, View view) {
         Function2 listener = adapter.getOnItemClickListener();
         ViewTracker.track(view);
         // getAdapterPosition can be RecyclerView.NO_POSITION while the list is changing, and it
         // is passed on to the listener without a check.
         listener.invoke(view, holder.getAdapterPosition());
      }

      public final TextView getPathView() {
         return this.pathView;
      }

      public final View getContainer() {
         return this.container;
      }
   }
}
