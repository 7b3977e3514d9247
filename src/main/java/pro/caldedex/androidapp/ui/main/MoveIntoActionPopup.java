/*
 * Shows a modal card listing groups as a tree, so the user can choose where to move the group
 * passed in as curGroup. The constructor copies the caller's list, and initView hands it with
 * curGroup's id to TreeDataUtil; the resulting tree feeds the adapter through updateCollectData.
 * Tapping a row whose group is non-null dismisses the card and reports that tree node to the
 * listener. Tapping lytRoot reports null instead, and cancel only dismisses. Expanding or
 * collapsing a node writes the new state onto that node's GroupBean.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.MoveGroupDragTreeAdapter;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.tree.GroupTreeData;
import pro.caldedex.androidapp.callback.CardMoveCallBack;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.utils.TreeDataUtil;
import pro.caldedex.androidapp.view.DividerItemLine50;
import pro.caldedex.androidapp.widget.CaldedexBaseModalCard;

public class MoveIntoActionPopup extends CaldedexBaseModalCard {

    private View tvModalCancle;
    private RecyclerView recyclerView;
    private TextView tvName;
    private ImageView ivInbox;
    /**
     * The popup's own ArrayList, so adding or removing entries in the caller's list afterwards
     * does not change what the tree is built from.
     */
    private List<GroupWithSearchEngine> list = new ArrayList<>();
    private CardMoveIntoClickActionListener actionListener;
    private MoveGroupDragTreeAdapter groupDragTreeAdapter;
    private View lytRoot;
    private CardMoveCallBack callBack;
    private GroupWithSearchEngine curGroup;

    public MoveIntoActionPopup(Context context) {
        super(context);
    }

    /**
     * curGroup and its group must be non-null before initView runs, because initView reads its
     * parent id and group id; a null list makes addAll throw.
     */
    public MoveIntoActionPopup(Context context, GroupWithSearchEngine groupWithSearchEngine, List<GroupWithSearchEngine> list, CardMoveIntoClickActionListener actionListener) {
        super(context);
        super.showBar = true;
        super.showNavigator = true;
        this.actionListener = actionListener;
        this.curGroup = groupWithSearchEngine;
        this.list.addAll(list);
    }

    @Override
    protected void initListener() {
        // Dismisses first, then passes null to the listener, which is how the listener tells this
        // row apart from a tree node.
        lytRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (actionListener != null) {
                    actionListener.onClick(null);
                }
            }
        });
        // Cancel only dismisses; the listener is not called at all.
        tvModalCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        lytRoot = findViewById(R.id.lytRoot);
        tvModalCancle = findViewById(R.id.tvModalCancle);
        ivInbox = findViewById(R.id.ivInbox);
        tvName = findViewById(R.id.tvName);
        recyclerView = findViewById(R.id.recyclerView);
        // TextUtils.isEmpty treats both null and "" as having no parent, so a group with no parent
        // id never shows the lytRoot row and cannot pick it.
        if(TextUtils.isEmpty(curGroup.group.getParentGroupId())){
            lytRoot.setVisibility(GONE);
        }
        List<GroupTreeData> treeData = TreeDataUtil.buildTreeDataByRecursive(list, curGroup.group.getGroupId());
        updateCollectData(treeData);
    }

    /**
     * The first call creates the adapter, attaches the divider and registers the listeners. Later
     * calls only re-init the data, so the decoration and listeners are never added twice.
     */
    public void updateCollectData(List<GroupTreeData> treeData) {
        if (groupDragTreeAdapter != null) {
            groupDragTreeAdapter.init(treeData);
        } else {
            groupDragTreeAdapter = new MoveGroupDragTreeAdapter(getContext());
            recyclerView.addItemDecoration(new DividerItemLine50(getContext()));
            recyclerView.setAdapter(groupDragTreeAdapter);
            groupDragTreeAdapter.init(treeData);
            //设置是否能拖拽
            groupDragTreeAdapter.setLongPressDragEnabled(false);
            //设置是否记忆节点的伸缩状态
            groupDragTreeAdapter.setMemoryExpandState(false);
            groupDragTreeAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // Nodes whose data has a null group ignore the tap entirely: the card stays
                    // open and the listener hears nothing.
                    GroupWithSearchEngine group = groupDragTreeAdapter.getData(position).getData();
                    if (group.group == null) {
                        return;
                    }
                    dismiss();
                    if (actionListener != null) {
                        // The listener gets the whole GroupTreeData node, not just the
                        // GroupWithSearchEngine checked above.
                        actionListener.onClick(groupDragTreeAdapter.getData(position));
                    }
                }
            });
            // Both callbacks skip nodes with no GroupBean. Otherwise they set the expand flag to
            // true or false on the node's bean.
            groupDragTreeAdapter.setOnExpandChangeListener(new BaseDragTreeAdapter.OnExpandChangeListener() {
                @Override
                public void onExpand(int position) {
                    GroupBean group = groupDragTreeAdapter.getData(position).getData().group;
                    if (group == null) {
                        return;
                    }
                    group.setExpand(true);
                }

                @Override
                public void onUnExpand(int position) {
                    GroupBean group = groupDragTreeAdapter.getData(position).getData().group;
                    if (group == null) {
                        return;
                    }
                    group.setExpand(false);
                }
            });
        }


    }

    @Override
    protected int getPopupHeight() {
        // The card takes 55% of the window height, truncated by the int cast. For example, a 1999
        // px window gives 1099.45, which becomes 1099.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.55);
    }


    /**
     * Receives the chosen tree node, or null when the lytRoot row was tapped.
     */
    public interface CardMoveIntoClickActionListener {
        void onClick(GroupTreeData group);
    }


    /**
     * Every exit path (root row, cancel and item tap) calls this, so the soft keyboard is hidden
     * from rootView before the base class closes the card.
     */
    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(rootView);
        super.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_move_into_action;
    }
}
