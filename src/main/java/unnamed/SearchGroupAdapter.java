/*
 * Displays search-matched group tree nodes as a flat RecyclerView list, one row per node. Each row
 * shows the node's full ancestor path with the keyword highlighted, the number of engines in the
 * group and a cover image loaded through Glide. getGroupPath builds the path by having
 * getParentPath recurse up to the root. Row clicks go to the listener with the holder's adapter
 * position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.GroupWithSearchEngine;

import java.util.List;

public class SearchGroupAdapter extends RecyclerView.Adapter<SearchGroupAdapter.SearchGroupViewHolder> {

    /**
     * Backing list whose order sets the row positions and whose size is the item count;
     * getItemCount calls size on it directly, so it must not be null.
     */
    public List<TreeNode<GroupWithSearchEngine>> groups;
    public String keyword;
    public LayoutInflater inflater;
    public Context context;
    public ItemListener listener;


    public SearchGroupAdapter(List<TreeNode<GroupWithSearchEngine>> groups, String keyword, Context context,
                              ItemListener listener) {
        this.groups = groups;
        this.keyword = keyword;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(SearchGroupAdapter.SearchGroupViewHolder holder,
                                 int position) {
        bindGroup(holder, position);
    }

    @Override
    public SearchGroupViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        return new SearchGroupViewHolder(inflater.inflate(R.layout.search_group_item, parent, false));
    }

    public class SearchGroupViewHolder extends RecyclerView.ViewHolder {

        public View container;

        public ImageView coverImage;

        public TextView countText;

        public TextView nameText;

        public SearchGroupViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            coverImage = itemView.findViewById(R.id.cover_iv);
            countText = itemView.findViewById(R.id.tv_search_count);
            nameText = itemView.findViewById(R.id.tv_group_name);

            // The listener field is read when the click happens rather than captured here, so a
            // listener assigned after the rows are built still gets clicks. getAdapterPosition can
            // return RecyclerView.NO_POSITION while a row is being removed.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

        }
    }

    public void bindGroup(SearchGroupViewHolder holder, int position) {
        TreeNode<GroupWithSearchEngine> node = groups.get(position);
        // Full group path with the search keyword highlighted
        holder.nameText.setText(KeywordHighlighter.highlight(context.getColor(2131099822), getGroupPath(node), keyword));
        GroupWithSearchEngine groupInfo = node.getData();
        // A null or empty engine list leaves the count blank instead of showing 0; a group with
        // two engines shows "2".
        String searchCount = "";
        if (groupInfo.engineList != null && groupInfo.engineList.size() != 0) {
            searchCount = searchCount + groupInfo.engineList.size();
        }
        holder.countText.setText(searchCount);

        String coverContent = groupInfo.group.getCoverContent();
        if (!TextUtils.isEmpty(coverContent)) {
            Glide.with(context).load(SearchEngineHelper.resolveImageUrl(coverContent)).placeholder(R.drawable.cover_placeholder).error(R.drawable.cover_placeholder).into(holder.coverImage);
            // Rows are recycled, so a non-adaptive cover clears any color filter that an earlier
            // adaptive row may have left on this ImageView.
            if (groupInfo.group.isCoverAdaptive()) {
                CoverHelper.adjustCover(context, holder.coverImage);
            } else {
                holder.coverImage.clearColorFilter();
            }
        } else {
            holder.coverImage.setImageResource(R.drawable.cover_placeholder);
        }
    }

    /**
     * A root group Foo has an empty parent path, which gives "/Foo", and the leading slash is
     * stripped to leave "Foo". The same group under A and then B gives "/A/B/Foo", which becomes
     * "A/B/Foo".
     */
    public final String getGroupPath(TreeNode<GroupWithSearchEngine> groupTreeNode) {
        String parentPath = getParentPath(groupTreeNode);
        String path = parentPath + "/" + groupTreeNode.getData().group.getGroupName();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }

        return path;
    }

    // Path of all ancestors, each prefixed with "/"; empty for a root group
    public final String getParentPath(TreeNode<GroupWithSearchEngine> groupTreeNode) {
        // The recursion goes one level deeper for each ancestor, and parents are prepended, so the
        // root's name ends up first.
        TreeNode<GroupWithSearchEngine> parent = groupTreeNode.getParent();
        if (parent != null) {
            return getParentPath(parent) + "/" + parent.getData().group.getGroupName();
        } else {
            return "";
        }
    }


}
