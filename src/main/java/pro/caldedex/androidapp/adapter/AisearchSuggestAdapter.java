/*
 * Lists Aisearch entries as selectable rows, each with an icon area, a name and a description.
 * Binding shows the cover either as text or as an image loaded with Glide, chosen by cover type,
 * and copies each entry's selected flag onto the row and its texts. A tap first notifies the
 * listener, then sets the flag so only the tapped entry is selected and rebinds the whole list.
 * Selection therefore lives in the data, not in the views.
 */
package pro.caldedex.androidapp.adapter;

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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.utils.ImageUtils;

public class AisearchSuggestAdapter extends RecyclerView.Adapter<AisearchSuggestAdapter.ViewHolder> {

    private List<Aisearch> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemViewClickListener listener;

    public AisearchSuggestAdapter(List<Aisearch> datas, Context context, OnItemViewClickListener listener) {
        this.datas = datas;
        this.mContext = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list by reference and rebinds every row without computing a per-item
     * difference.
     */
    public void setDatas(List<Aisearch> list) {
        datas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_aisearch_suggest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Aisearch aisearch = datas.get(position);

        //设置图标
        if (aisearch.getCoverType() == 1){
            //文本
            holder.ivInbox.setVisibility(View.GONE);
            // Cover type 1 treats the cover content as text. Any other value is treated as an
            // image path that is passed through ImageUtils.getThumbImageUrl.
            holder.tvInbox.setVisibility(View.VISIBLE);
            holder.tvInbox.setText(aisearch.getCoverContent());
        }else{
            //图片
            holder.ivInbox.setVisibility(View.VISIBLE);
            holder.tvInbox.setVisibility(View.GONE);

            // The folder icon is shown while the image loads and again if loading fails.
            Glide.with(mContext)
                    .load(ImageUtils.getThumbImageUrl(aisearch.getCoverContent()))
                    .error(R.mipmap.icon_folder)
                    .placeholder(R.mipmap.icon_folder).into(holder.ivInbox);

            //正常图片
            if (aisearch.isCoverAdaptive()){
                // Adaptive covers go through ImageUtils.loadRemixIcon. Otherwise the color filter
                // is cleared, since a recycled ImageView may still carry one from an earlier
                // binding.
                ImageUtils.loadRemixIcon(mContext, holder.ivInbox);
            }else{
                //彩色图片
                holder.ivInbox.clearColorFilter();
            }

        }

        // Selection comes only from the entry's flag, so the rebind after a tap updates the row
        // and both texts together.
        holder.mRlItem.setSelected(aisearch.isSelected());
        holder.tvTitle.setText(aisearch.getName());
        holder.tvTitle.setSelected(aisearch.isSelected());
        holder.tvDesc.setText(aisearch.getDescription());
        holder.tvDesc.setSelected(aisearch.isSelected());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View mRlItem;
        private ImageView ivInbox;
        private TextView tvInbox;
        private TextView tvTitle;
        private TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);

            mRlItem = itemView.findViewById(R.id.lytRoot);
            ivInbox = itemView.findViewById(R.id.ivInbox);
            tvInbox = itemView.findViewById(R.id.tvInbox);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);

            mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemViewClick(v, getAdapterPosition());
                    }
                    // This loop runs after the listener, so the listener still sees the flags from
                    // before this tap. For example, tapping position 2 of 4 selects only entry 2
                    // and clears entries 0, 1 and 3.
                    for (int i = 0; i < datas.size(); i++) {
                        Aisearch aisearch = datas.get(i);
                        if (i == getAdapterPosition()) {
                            aisearch.setSelected(true);
                        } else {
                            aisearch.setSelected(false);
                        }
                    }
                    // A full rebind is needed because the previously selected row, wherever it
                    // sits, must also redraw as unselected.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
