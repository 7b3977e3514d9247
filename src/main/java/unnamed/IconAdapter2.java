/*
 * Turns a list of IconItemBean entries into RecyclerView rows, each showing either a text caption
 * or an image loaded through Glide. The list is stored untyped and cast per row. setData swaps the
 * list and redraws every row. Taps on a row's container go to the listener along with the holder's
 * current adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.IconItemBean;

import java.util.List;

public class IconAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list, so every element must be an IconItemBean or bindItem and getItem throw
     * ClassCastException.
     */
    public List items;
    public Context context;
    public LayoutInflater inflater;
    public ItemClickListener listener;

    public IconAdapter2(List list, Context context2, ItemClickListener itemClickListener) {
        this.items = list;
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
        this.listener = itemClickListener;
    }

    /**
     * The holder's click handler reads the listener through this at click time, so reassigning the
     * public field also affects rows already created.
     */
    public static ItemClickListener getItemClickListener(IconAdapter2 adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemViewHolder) viewHolder, i);
    }

    public void setData(List list) {
        this.items = list;
        // Without a diff, this rebinds all visible rows; skipping it would leave views showing the
        // old list's content.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this.inflater.inflate(R.layout.item_ic_file2, viewGroup, false));
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        IconItemBean item = (IconItemBean) this.items.get(i);
        // type 1 shows the content as text, anything else loads it as an icon
        if (item.getType() == 1) {
            // Each branch sets both views' visibility because a recycled holder may last have
            // shown the other kind of item.
            itemViewHolder.icon.setVisibility(View.GONE);
            itemViewHolder.title.setVisibility(View.VISIBLE);
            itemViewHolder.title.setText(item.getContent());
        } else {
            itemViewHolder.icon.setVisibility(View.VISIBLE);
            itemViewHolder.title.setVisibility(View.GONE);
            ((ImageRequestManager) Glide.with(this.context)).load(SearchEngineHelper.resolveImageUrl(item.getContent())).apply(IconLoadOptions.DEFAULT).into(itemViewHolder.icon);
            if (item.isAdaptive()) {
                ColorTinter.applyTint(this.context, itemViewHolder.icon);
            } else {
                itemViewHolder.icon.clearColorFilter();
            }
        }
    }

    public IconItemBean getItem(int i) {
        return (IconItemBean) this.items.get(i);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.iv_container);
            this.icon = (ImageView) view.findViewById(R.id.iv_icon);
            this.title = (TextView) view.findViewById(R.id.tv_caption);
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (IconAdapter2.getItemClickListener(IconAdapter2.this) != null) {
                        // If the holder is not bound to a position, for example while its row is
                        // being removed, getAdapterPosition returns RecyclerView.NO_POSITION (-1),
                        // and that value is passed on unchanged.
                        IconAdapter2.getItemClickListener(IconAdapter2.this).onItemClick(view, ItemViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
