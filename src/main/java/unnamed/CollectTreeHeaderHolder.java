/*
 * Binds a collect-tree header row. Its padding depends on the adapter item that follows it. The
 * trail icon is shown only for node type 2, and its image comes from the node's sort type. The
 * expand icon is rotated when the node is expanded, and taps on the row, action icon and trail
 * icon go to the node's own callbacks. bindViewData casts each item to CollectTreeNode, so this
 * holder expects only such items.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemCollectTreeHeaderBinding;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;

public final class CollectTreeHeaderHolder extends BindingViewHolder {
    public CollectTreeHeaderHolder(ItemCollectTreeHeaderBinding itemCollectTreeHeaderBinding) {
        super(itemCollectTreeHeaderBinding);
    }

    /**
     * Each click handler runs the callback stored on the node and returns the shared EmptyResult
     * instance for the throttled-click action.
     */
    public static final EmptyResult onHeaderRowClick(CollectTreeNode collectTreeNode) {
        collectTreeNode.getOnHeaderClick()
                .invoke();
        return EmptyResult.INSTANCE;
    }

    public static final EmptyResult onActionIconClick(CollectTreeNode collectTreeNode) {
        collectTreeNode.getOnActionClick()
                .invoke();
        return EmptyResult.INSTANCE;
    }

    public static final EmptyResult onTrailIconClick(CollectTreeNode collectTreeNode) {
        collectTreeNode.getOnTrailIconClick()
                .invoke();
        return EmptyResult.INSTANCE;
    }

    public void bindTreeNode(CollectTreeNode collectTreeNode, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        ItemCollectTreeHeaderBinding itemCollectTreeHeaderBinding = (ItemCollectTreeHeaderBinding) this.binding;
        // No bottom padding when another header follows or this is the second to last item
        boolean z = false;
        if (!(multiTypeAdapter.getItem(i + 1) instanceof CollectTreeNode)) {
            // Example: with 10 items, a header at position 8 gets z true even before a non-header,
            // since 8 equals 10 - 2.
            if (i == multiTypeAdapter.getItemCount() - 2) {
                z = true;
            }
        } else {
            z = true;
        }
        // Top padding is always 24; bottom padding is 0 when z is set, otherwise the value
        // converted from 8.
        itemCollectTreeHeaderBinding.contentContainer.setPadding(0, DimensionUtils.dp(24), 0, z ? 0 : DimensionUtils.toDp(Integer.valueOf(8)));
        itemCollectTreeHeaderBinding.trailIcon.setVisibility(AppUtils.booleanToGoneVisibility(collectTreeNode.getNodeType() == 2));
        // The image is set whatever the visibility, so a recycled view that later shows the icon
        // has the right one.
        itemCollectTreeHeaderBinding.trailIcon.setImageResource(collectTreeNode.getSortType() == CollectFragmentViewModel.SortType.SORT_COLLECT ? 2131755531 : 2131755530);
        itemCollectTreeHeaderBinding.titleText.setText(collectTreeNode.getTitle());
        // Collapsed nodes reset the rotation to 0, which a recycled view from an expanded node
        // needs.
        itemCollectTreeHeaderBinding.expandIcon.setRotation(collectTreeNode.isExpanded() ? 90.0f : 0.0f);
        // Listeners are rebound on every bind and capture this node, so a recycled view calls the
        // newly bound node's callbacks.
        AnimationUtils2.setThrottledClick(itemCollectTreeHeaderBinding.headerRow, 0L, 0, () -> onHeaderRowClick(collectTreeNode), 3, null);
        AnimationUtils2.setThrottledClick(itemCollectTreeHeaderBinding.actionIcon, 0L, 0, () -> onActionIconClick(collectTreeNode), 3, null);
        AnimationUtils2.setThrottledClick(itemCollectTreeHeaderBinding.trailIcon, 0L, 0, () -> onTrailIconClick(collectTreeNode), 3, null);
    }

    @Override
    public void bindViewData(Vistable vistable, int i, Context context, MultiTypeAdapter multiTypeAdapter) {
        bindTreeNode((CollectTreeNode) vistable, i, context, multiTypeAdapter);
    }
}
