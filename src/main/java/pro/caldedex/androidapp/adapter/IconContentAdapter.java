/*
 * Lists the icons of one category. Each item shows either its content as text or an image loaded
 * with Glide, and taps on the item's root layout go to the OnItemClickListener with the adapter
 * position. setData swaps the whole list and redraws, and getItem reads from whichever list is
 * current.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldedex.data.bean.IconItemBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ImageUtils;

public class IconContentAdapter extends RecyclerView.Adapter<IconContentAdapter.ViewHolder> {

    private List<IconItemBean> datas;
    private Context mContext;
    private LayoutInflater inflater;

    private OnItemClickListener listener;


    public IconContentAdapter(List<IconItemBean> list, Context context, OnItemClickListener listener) {
        this.datas = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_icon_content, parent, false));
    }

    public void setData(List<IconItemBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconItemBean itemBean = datas.get(position);

        // Type 1 shows content as plain text. Any other type treats content as an image source
        // passed through ImageUtils.getThumbImageUrl. Both branches set the visibility of both
        // views because a recycled holder may still carry the other branch's state.
        if (itemBean.getType() == 1) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvIcon.setVisibility(View.VISIBLE);
            holder.tvIcon.setText(itemBean.getContent());
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvIcon.setVisibility(View.GONE);
            // DiskCacheStrategy.ALL stores both the source image and the transformed result in
            // Glide's disk cache.
            Glide.with(mContext).load(ImageUtils.getThumbImageUrl(itemBean.getContent())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivIcon);
            // Adaptive icons are passed to ImageUtils.loadRemixIcon. Other icons clear any color
            // filter left on the recycled ImageView.
            if (itemBean.isAdaptive()) {
                ImageUtils.loadRemixIcon(mContext,holder.ivIcon);
            } else {
                holder.ivIcon.clearColorFilter();
            }
        }

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View lytRoot;
        ImageView ivIcon;
        TextView tvIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            lytRoot = itemView.findViewById(R.id.lytRoot);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            // Clicks are caught on lytRoot, not on the whole item view.
            lytRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public IconItemBean getItem(int position) {
        return datas.get(position);
    }
}
