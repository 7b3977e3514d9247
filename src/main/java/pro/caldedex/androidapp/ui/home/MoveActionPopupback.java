/*
 * Modal card for choosing a destination group. It shows an inbox row, a tree of groups built from
 * the supplied list, and a search field that filters groups by name or offers to create a group
 * with the typed name. The full constructor turns the flat list into a tree once. initContent
 * binds the views, highlights the inbox when it is the current group, and installs the tree
 * adapter. Typing switches between the tree and a flat list of matches. A pick reports a group id
 * and name, or a new name, through OnItemClickListener, and then the card dismisses itself.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.adapter.GroupFilterAdapter;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.TreeDataUtil;
import pro.caldedex.androidapp.view.divider.DividerItemLine50;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class MoveActionPopupback extends CaldedexBaseModalCard implements View.OnClickListener {

    private View lytRoot;

    private View lytCreate;

    private View divider;

    /**
     * Group tree built in the constructor. It is not reassigned afterwards and serves as both the
     * tree adapter's data and the source of every filter pass.
     */
    private List<TreeData<GroupWithSearchEngine>> mData;

    private TextView tvName;

    private TextView tvCreateName;

    private TextView tvCount;

    private ImageView ivInbox;

    private ImageView ivExpand;

    private ImageView ivClose;

    private EditText etSearch;

    //inbox文章数量
    private int inboxCount;

    //inboxId
    private String inboxId;

    //当前分组id
    private String curGroupId;

    private RecyclerView recyclerView;

    /**
     * Stays null until initContent calls updateCollectData, which is why the empty-search branch
     * checks it before reattaching it.
     */
    private CollectAdapter groupDragTreeAdapter;

    private OnItemClickListener listener;

    public MoveActionPopupback(Context context) {
        super(context);
    }

    /**
     * mGroupId is passed to the tree builder and also kept as curGroupId. curGroupId later decides
     * whether the inbox row is highlighted and whether tapping it reports anything.
     */
    public MoveActionPopupback(Context context, List<GroupWithSearchEngine> data, int inboxCount, String inboxId, String mGroupId, OnItemClickListener listener) {
        super(context);

        mData = TreeDataUtil.INSTANCE.buildTreeDataByRecursive(data, mGroupId);

        this.listener = listener;

        this.inboxCount = inboxCount;
        this.inboxId = inboxId;
        this.curGroupId = mGroupId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_move_action;
    }

    @Override
    public void initContent() {

        lytRoot = findViewById(R.id.lytRoot);

        lytCreate = findViewById(R.id.lytCreate);

        divider = findViewById(R.id.divider);

        tvName = findViewById(R.id.tvName);

        tvCreateName = findViewById(R.id.tvCreateName);

        tvCount = findViewById(R.id.tvCount);

        ivInbox = findViewById(R.id.ivInbox);

        ivExpand = findViewById(R.id.ivExpand);

        ivClose = findViewById(R.id.ivClose);

        etSearch = findViewById(R.id.etSearch);

        recyclerView = findViewById(R.id.recyclerView);

        // Picks are made by tapping rows, so the confirm button is hidden. INVISIBLE rather than
        // GONE keeps its space in the layout.
        positiveButton.setVisibility(View.INVISIBLE);

        titleView.setText(getContext().getResources().getString(R.string.reader_collect_to));

        // A zero count shows an empty label instead of "0". For example, 0 gives "" and 12 gives
        // "12".
        if (inboxCount == 0) {
            tvCount.setText("");
        } else {
            tvCount.setText(String.valueOf(inboxCount));
        }

        // When the current group is the inbox, the inbox row is tinted and selected to mark where
        // the item already is. onClick then ignores taps on that row.
        if (inboxId.equals(curGroupId)) {
            ImageUtils.addColorFilter(ivInbox);
            ImageUtils.addColorFilter(ivExpand);
            tvName.setSelected(true);
            tvCount.setSelected(true);
        }

        // Runs after the lookups above because the tree adapter is attached to recyclerView.
        updateCollectData();

        lytRoot.setOnClickListener(this);
        lytCreate.setOnClickListener(this);
        ivClose.setOnClickListener(this);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String key = s.toString();

                // An empty field restores the normal view: the inbox row and tree come back, and
                // the create row, divider and clear button are hidden. The tree adapter is
                // reattached because filterData may have replaced it with a filter adapter.
                if (TextUtils.isEmpty(key)) {
                    lytRoot.setVisibility(View.VISIBLE);
                    lytCreate.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (groupDragTreeAdapter != null) {
                        recyclerView.setAdapter(groupDragTreeAdapter);
                    }
                    ivClose.setVisibility(View.GONE);
                } else {
                    lytRoot.setVisibility(View.GONE);
                    lytCreate.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);

                    // The create row shows the typed text through the create_folder_name format
                    // string. lytCreate sends that same text to onCreate.
                    tvCreateName.setText(String.format(getResources().getString(R.string.create_folder_name), key));

                    // Runs on every keystroke and walks the whole tree each time.
                    filterData(key);
                }

            }
        });

    }

    /**
     * Collects every group, at any depth, whose name contains the key without regard to case, and
     * shows the matches as a flat list in a GroupFilterAdapter. With no match the list is hidden,
     * and the create row is the only choice left.
     */
    private void filterData(String key) {
        List<TreeData<GroupWithSearchEngine>> treeDataList = new ArrayList<>();
        for (TreeData<GroupWithSearchEngine> item : mData) {
            filterGroupData(treeDataList, item, key);
        }

        if (treeDataList.size() > 0) {

            GroupFilterAdapter groupFilterAdapter = new GroupFilterAdapter(treeDataList, key, getContext(), new OnItemViewClickListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // position indexes the flat match list captured by this listener, not the
                    // tree. A row without a group is ignored and the card stays open.
                    GroupBean groupBean = treeDataList.get(position).getData().group;

                    if(groupBean == null) {
                        return;
                    }

                    if (listener != null) {
                        listener.onClick(groupBean.getGroupId(), groupBean.getGroupName());
                    }
                    dismiss();

                }
            });

            // updateCollectData has usually added a divider already, so this check keeps repeated
            // filtering from stacking dividers.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemLine50(getContext()));
            }

            recyclerView.setAdapter(groupFilterAdapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Depth-first walk that adds a parent before its matching descendants. A match does not stop
     * the descent, so for the key "work", a group "Work" and its child "Work notes" are both
     * listed.
     */
    private void filterGroupData(List<TreeData<GroupWithSearchEngine>> treeDataList, TreeData<GroupWithSearchEngine> item, String key) {

        String category = item.getData().group.getGroupName();

        // An empty group name never matches. Both sides are lowercased with the default locale, so
        // "Inbox" matches the key "BOX".
        if (!TextUtils.isEmpty(category) && category.toLowerCase().contains(key.toLowerCase())) {
            treeDataList.add(item);
        }

        List<TreeData<GroupWithSearchEngine>> subList = item.getList();
        if (subList != null && subList.size() > 0) {
            for (TreeData<GroupWithSearchEngine> subItem : subList) {
                filterGroupData(treeDataList, subItem, key);
            }
        }
    }

    /**
     * Runs only once. Later calls return at once, so the adapter, divider and listeners are never
     * duplicated.
     */
    public void updateCollectData() {
        if (null != groupDragTreeAdapter) {
            return;
        }
        groupDragTreeAdapter = new CollectAdapter(new ArrayList<>(), getContext());
        recyclerView.addItemDecoration(new DividerItemLine50(getContext()));
        recyclerView.setAdapter(groupDragTreeAdapter);
        groupDragTreeAdapter.init(mData);
        // Drag-to-reorder is turned off, so this picker cannot rearrange the groups.
        groupDragTreeAdapter.setLongPressDragEnabled(false);
        groupDragTreeAdapter.setMemoryExpandState(true);
        groupDragTreeAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                // position is a row in the tree adapter. Rows without a group are ignored and keep
                // the card open.
                GroupBean groupBean = groupDragTreeAdapter.getData(position).getData().group;
                if(groupBean == null) {
                    return;
                }
                if (listener != null) {
                    listener.onClick(groupBean.getGroupId(), groupBean.getGroupName());
                }
                dismiss();
            }
        });
        // Expanding or collapsing a row writes the flag onto the GroupBean itself, so the state is
        // held on the group objects and not only in the adapter.
        groupDragTreeAdapter.setOnExpandChangeListener(new BaseDragTreeAdapter.OnExpandChangeListener() {
            @Override
            public void onExpand(int position) {
                GroupBean groupBean = groupDragTreeAdapter.getData(position).getData().group;

                if(groupBean == null) {
                    return;
                }

                groupBean.setExpand(true);
            }

            @Override
            public void onUnExpand(int position) {
                GroupBean groupBean = groupDragTreeAdapter.getData(position).getData().group;

                if(groupBean == null) {
                    return;
                }

                groupBean.setExpand(false);
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Each of the three rows closes the card after its action. The clear button first empties the
     * search field, which runs the empty-key branch of the text watcher.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytRoot:
                // Tapping the inbox while it is already the current group only closes the card,
                // with nothing reported.
                if (!inboxId.equals(curGroupId)) {
                    listener.onClick(inboxId, getContext().getString(R.string.main_inbox));
                }
                break;
            case R.id.lytCreate:
                // Sends the raw text from the search field as the new group's name.
                listener.onCreate(etSearch.getText().toString());
                break;
            case R.id.ivClose:
                etSearch.setText("");
                break;
        }
        dismiss();
    }


    /**
     * onClick carries an existing group's id and name. onCreate carries the text typed into the
     * search field.
     */
    public interface OnItemClickListener {

        void onClick(String groupId, String groupName);

        void onCreate(String name);
    }
}
