/*
 * RecyclerView adapter that shows a list of keyword items as rows, each with keyword text and an
 * action label whose taps are passed to an ItemListener along with the row's adapter position.
 * Rows are inflated from item_keyword and bound from the shared list by position. Each row gets a
 * background drawable depending on whether it is the only, first, last or a middle row. removeItem
 * deletes from that same list and notifies the view, so the following rows rebind with their new
 * positions and backgrounds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.KeywordBean;

import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.KeywordHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Raw list; bindKeyword casts each element to KeywordBean, so any element of another type
     * throws ClassCastException when bound.
     */
    public List keywords;
    public ItemListener listener;

    public class KeywordHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView keywordText;
        public TextView actionText;

        public KeywordHolder(final View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            keywordText = (TextView) itemView.findViewById(R.id.text_keyword);
            actionText = (TextView) itemView.findViewById(R.id.text_action);
            actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so with a null listener the tap
                    // does nothing.
                    if (KeywordAdapter.getListener(KeywordAdapter.this) != null) {
                        KeywordAdapter.getListener(KeywordAdapter.this).onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public KeywordAdapter(List list, Context context, ItemListener listener) {
        this.keywords = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Static accessor that the holder's click listener uses to reach the outer adapter's listener.
     */
    public static ItemListener getListener(KeywordAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public KeywordHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_keyword, viewGroup, false);
        return new KeywordHolder(view);
    }

    @Override
    public void onBindViewHolder(KeywordHolder holder, int position) {
        bindKeyword(holder, position);
    }

    public void bindKeyword(KeywordHolder holder, int position) {
        KeywordBean item = (KeywordBean) this.keywords.get(position);
        String key = KeywordFormatter.format(item);
        holder.keywordText.setText(key);
        holder.keywordText.setText(item.getKeyword());

        // Pick the row background by its position in the list
        if (position == 0) {
            if (this.getItemCount() == 1) {
                holder.container.setBackground(DrawableLoader.getDrawable(this.context, R.drawable.bg_single_item));
            } else {
                holder.container.setBackground(DrawableLoader.getDrawable(this.context, R.drawable.bg_top_item));
            }
        } else if (position == this.getItemCount() - 1) {
            holder.container.setBackground(DrawableLoader.getDrawable(this.context, R.drawable.bg_bottom_item));
        } else {
            holder.container.setBackground(DrawableLoader.getDrawable(this.context, R.drawable.bg_middle_item));
        }

    }

    @Override
    public int getItemCount() {
        return this.keywords.size();
    }

    public Object getItem(int position) {
        return this.keywords.get(position);
    }

    public void removeItem(int position) {
        keywords.remove(position);
        notifyItemRemoved(position);
        // The count is the number of rows now at or after the position: removing index 1 from 4
        // items leaves 3, so positions 1 and 2 rebind.
        notifyItemRangeChanged(position, keywords.size() - position);
    }
}
