/*
 * Shows a list of Aisearch entries as selectable cover cards in a RecyclerView. Each card shows
 * either the cover content as text or an image loaded from it with Glide, plus a title and a
 * description. Tapping a card's description first notifies the ItemListener, then marks only that
 * entry as selected and rebinds the whole list. The adapter and its holders share the items list,
 * so the selected flags live on the data objects.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldedex.data.entity.Aisearch;

import java.util.List;

public class CoverSelectAdapter extends RecyclerView.Adapter<CoverSelectAdapter.CoverViewHolder> {
    /**
     * Holders read and change the selected flags on these same objects, so any caller holding this
     * list sees the selection change.
     */
    public List<Aisearch> items;
    public Context context;
    public LayoutInflater inflater;
    public ItemListener itemListener;

    public CoverSelectAdapter(List<Aisearch> items, Context context, ItemListener itemListener) {
        this.items = items;
        this.context = context;
        this.itemListener = itemListener;
        // The inflater is built once from the given context and reused for every
        // onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CoverSelectAdapter.CoverViewHolder holder, int position) {
        bind(holder, position);
    }

    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params apply.
        return new CoverViewHolder(inflater.inflate(R.layout.item_cover_select_layout, parent, false));
    }

    /**
     * A coverType of 1 shows the content as text; any other value, such as 0 or 2, treats the
     * content as an image source and hides the text view.
     */
    public void bind(CoverViewHolder holder, int position) {
        Aisearch data = items.get(position);
        int coverType = data.getCoverType();
        if (coverType == 1) {
            holder.getCoverImage().setVisibility(View.GONE);
            holder.getCoverText().setVisibility(View.VISIBLE);
            holder.getCoverText().setText(data.getCoverContent());
        } else {
            holder.getCoverImage().setVisibility(View.VISIBLE);
            holder.getCoverText().setVisibility(View.GONE);
            // The content goes through SearchEngineHelper.resolveImageUrl first, and loading and
            // failure both show the same placeholder drawable.
            Glide.with(context).load(SearchEngineHelper.resolveImageUrl(data.getCoverContent())).placeholder(R.drawable.ic_placeholder_bg) // 显示占位图
                    .error(R.drawable.ic_placeholder_bg) // 显示出错时的图片
                    .into(holder.getCoverImage());
            if (data.isCoverAdaptive()) {
                CoverAdaptiveHelper.applyAdaptiveScale(context, holder.getCoverImage());
            } else {
                holder.getCoverImage().clearColorFilter();
            }
        }
        holder.getCoverLayout().setSelected(data.isSelected());
        holder.getTitleText().setText(data.getName());
        holder.getCoverLayout().setSelected(data.isSelected());
        holder.getSelectText().setText(data.getDescription());
        holder.getCoverLayout().setSelected(data.isSelected());
        // A null or empty description hides the whole cover layout, so an entry with description
        // "" takes up no card space.
        boolean hasData = data.getDescription() != null && !data.getDescription().isEmpty();
        holder.getCoverLayout().setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder{
        public TextView coverText;
        public ImageView coverImage;
        public TextView titleText;
        public TextView selectText;
        public View coverLayout;


        /**
         * Views are looked up once per holder, and only the description text reacts to taps, not
         * the whole row.
         */
        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);
            coverLayout = itemView.findViewById(R.id.cover_layout);
            coverImage = itemView.findViewById(R.id.cover_image);
            coverText = itemView.findViewById(R.id.cover_text);
            titleText = itemView.findViewById(R.id.title_text);
            selectText = itemView.findViewById(R.id.select_text);
            selectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the flags are updated, so it still sees the
                    // previous selection.
                    if (itemListener != null) {
                        itemListener.onItemClick(v, getAdapterPosition());
                    }
                    // only the clicked item stays selected
                    for (int i = 0; i < items.size(); i++) {
                        Aisearch data = items.get(i);
                        // With items A, B, C and a tap on B at position 1, B becomes selected and
                        // A and C are cleared.
                        if (i == getAdapterPosition()) {
                            data.setSelected(true);
                        } else {
                            data.setSelected(false);
                        }
                    }
                    // Every row is rebound because the previously selected row may be anywhere in
                    // the list.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * These getters return the same public fields that bind uses to fill the row.
         */
        public TextView getCoverText() {
            return coverText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getSelectText() {
            return selectText;
        }

        public View getCoverLayout() {
            return coverLayout;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }
    }

}
