/*
 * Shows a list of IconClassBean entries as RecyclerView text rows, each titled in Chinese or
 * English according to LanguageUtils. Selection is kept in the beans themselves:
 * setSelectedPosition flags only the bean at the given index, and bindViewHolder copies that flag
 * onto the row's TextView. Taps on a row's text go to the listener with the holder's adapter
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.IconClassBean;

import java.util.List;

/**
 * Raw adapter type, so onBindViewHolder casts each holder, and items must hold only IconClassBean
 * because binding and selection cast every element.
 */
public class IconAdapter  extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    public ItemClickListener itemClickListener;
    public Context context;
    public List items;

    public IconAdapter(List items, Context context, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        bindViewHolder(iconViewHolder, position);
    }

    public void setData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clears every other bean's flag, so at most one stays selected; an index outside 0 to size-1
     * leaves none selected.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < this.items.size(); i++) {
            if (i == position) {
                ((IconClassBean) this.items.get(i)).setSelected(true);
            } else {
                ((IconClassBean) this.items.get(i)).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must not be null here or after setData, or this throws.
        return items.size();
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconViewHolder iconViewHolder = new IconViewHolder(this.layoutInflater.inflate(R.layout.list_item_selection_group, parent, false));

        return iconViewHolder;
    }

    public void bindViewHolder(IconViewHolder holder, int position) {
        IconClassBean bean = (IconClassBean) items.get(position);
        holder.textView.setText(LanguageUtils.INSTANCE.isChinese() ? bean.getTitleCn() : bean.getTitleEn());
        // Both branches are needed because recycled views keep the previous row's selected state.
        if (bean.isSelected()) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public IconViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_view);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (IconAdapter.this.itemClickListener != null) {
                        // Passes the holder's current adapter position, which reflects later
                        // inserts or removals rather than the position at bind time.
                        IconAdapter.this.itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

}
