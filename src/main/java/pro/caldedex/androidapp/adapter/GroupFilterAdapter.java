/*
 * Lists group nodes against a search key. Each row shows the node's full folder path, which is
 * passed with the key and the primary color to SpanUtils.matcherSearchText. Each row also shows
 * its engine count, a cover image and its selected state. The path is built by following parent
 * links up to the root. Clicks pass the adapter position to the listener given at construction.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.GroupWithSearchEngine;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.SpanUtils;

public class GroupFilterAdapter extends RecyclerView.Adapter<GroupFilterAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<TreeData<GroupWithSearchEngine>> datas;
    private OnItemViewClickListener onItemViewClickListener;
    private String key;

    public GroupFilterAdapter(List<TreeData<GroupWithSearchEngine>> datas, String key, Context context, OnItemViewClickListener onItemViewClickListener) {
        this.datas = datas;
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.key = key;
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(R.layout.item_group_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeData<GroupWithSearchEngine> data = datas.get(position);
        holder.tvName.setText(SpanUtils.matcherSearchText(mContext.getColor(R.color.colorPrimary), getPrexFoldName(data), key));
        GroupWithSearchEngine deta = data.getData();
        String count = "";
        // The count stays blank when the engine list is null or empty.
        if (deta.engineList != null && deta.engineList.size() != 0) {
            count = deta.engineList.size() + "";
        }
        holder.tvCount.setText(count);
        // A non-empty cover loads its thumbnail through Glide, with the folder icon as placeholder
        // and error image. Adaptive covers then go through loadRemixIcon, while others have their
        // color filter cleared. With no cover, any pending Glide load on this reused view is
        // cleared, the tint is removed, and the folder icon is set, so no image or tint carries
        // over from an earlier row.
        if (!TextUtils.isEmpty(deta.group.getCoverContent())) {
            Glide.with(mContext).load(ImageUtils.getThumbImageUrl(deta.group.getCoverContent())).error(R.mipmap.icon_folder).placeholder(R.mipmap.icon_folder).into(holder.ivInbox);
            if (deta.group.isCoverAdaptive()) {
                ImageUtils.loadRemixIcon(mContext, holder.ivInbox);
            } else {
                holder.ivInbox.clearColorFilter();
            }
        } else {
            Glide.with(mContext).clear(holder.ivInbox);
            holder.ivInbox.clearColorFilter();
            holder.ivInbox.setImageResource(R.mipmap.icon_folder);
        }
        // The row's selected state comes from the tree node.
        holder.mRlItem.setSelected(data.isSelected());
    }

    /**
     * Example: node C under B under top-level A gives "/A/B" + "/C". The leading slash is then
     * dropped, giving "A/B/C". A top-level node named X becomes "X".
     */
    private String getPrexFoldName(TreeData<GroupWithSearchEngine> data) {
        String foldName = getParentFoldName(data) + "/" + data.getData().group.getGroupName();
        if (foldName.startsWith("/")) {
            foldName = foldName.substring(1);
        }
        return foldName;
    }

    /**
     * Recurses up to the root. A node with no parent adds nothing, so every path starts with "/".
     */
    private String getParentFoldName(TreeData<GroupWithSearchEngine> data) {
        String foldName = "";
        TreeData<GroupWithSearchEngine> parent = data.getParentData();
        if (parent != null) {
            foldName = getParentFoldName(parent) + "/" + parent.getData().group.getGroupName();
        }
        return foldName;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View mRlItem;
        ImageView ivInbox;
        TextView tvName;
        TextView tvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRlItem = itemView.findViewById(R.id.lytRoot);
            ivInbox = (ImageView) itemView.findViewById(R.id.ivInbox);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no listener was given.
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onItemViewClick(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
