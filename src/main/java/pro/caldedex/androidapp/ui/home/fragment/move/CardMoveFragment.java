/*
 * Shows a modal list of groups from which the user picks where a card should go, and reports the
 * choice through a CardMoveClickActionListener. onCreate reads the arguments. onViewCreated then
 * registers this fragment as the view model's navigator, applies the height and title, asks the
 * view model to load data for mParam1, and wires the clicks. The view model answers through the
 * CardMoveNavigator callbacks, mainly setGroupData, which builds or refills the tree adapter.
 * Typing in the search box swaps that tree for a flat filtered list and offers a "create" row;
 * clearing the box puts the tree adapter back.
 */
package pro.caldedex.androidapp.ui.home.fragment.move;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ActivityBindings;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.adapter.GroupFilterAdapter;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.callback.CardMoveClickActionListener;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.databinding.FragmentCardMoveBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.view.divider.DividerItemLine50;

public class CardMoveFragment extends BaseFragment<FragmentCardMoveBinding, CardMoveViewModel>
        implements CardMoveNavigator, View.OnClickListener {
    /**
     * Written by CardMoveFragment_MembersInjector during performDependencyInjection and read only
     * in getViewModel, so injection must happen before getViewModel is called.
     */
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Assigned only in getViewModel, so that call must have happened before onViewCreated uses the
     * field.
     */
    private CardMoveViewModel viewModel;
    /**
     * Assigned in initView; the click, search and navigator handlers all read it afterwards.
     */
    private FragmentCardMoveBinding binding;

    /**
     * Passed unchanged to viewModel.initData; null when the fragment has no arguments.
     */
    private String mParam1;
    private String mTitle;


    /**
     * Null until the first setGroupData; later calls reuse it, and clearing the search reattaches
     * it to the recycler view.
     */
    private CollectAdapter groupDragTreeAdapter;

    public CardMoveFragment() {
    }

    /**
     * The listener is not stored in the arguments, so an instance rebuilt through the empty
     * constructor has none. Every path that uses it checks it for null.
     */
    public CardMoveFragment(CardMoveClickActionListener clickUseCase) {
        this.listener = clickUseCase;
    }

    private CardMoveClickActionListener listener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title  Modal title.
     * @param param1 Parameter 1.
     * @return A new instance of fragment CardMoveFragment.
     */
    public static CardMoveFragment newInstance(String title, String param1, CardMoveClickActionListener clickUseCase) {
        CardMoveFragment fragment = new CardMoveFragment(clickUseCase);
        Bundle args = new Bundle();
        // The keys must match the reads in onCreate; note that the title travels under "param2".
        args.putString("param1", param1);
        args.putString("param2", title);
        fragment.setArguments(args);
        return fragment;
    }

    // The host screen's fragment component fills the injected members (the app holds no AndroidInjector).
    @Override
    public void performDependencyInjection() {
        ((ActivityBindings.Stubs) new FragmentComponentManager(this).generatedComponent()).onCardMoveFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so initData receives null and the layout's own
        // title is kept.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mTitle = getArguments().getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator must be set before loadData, so callbacks that initData triggers can reach
        // this fragment.
        viewModel.setNavigator(this);
        initView();
        loadData();
        initListener();

    }

    private void initView() {
        binding = getViewDataBinding();
        // A positive value replaces the root height (for example 900 gives a 900-pixel root); 0 or
        // less keeps the layout's height.
        if (staticHeight > 0) {
            binding.rootView.getLayoutParams().height = staticHeight;
            // The params are set again so the view lays itself out with the changed height.
            binding.rootView.setLayoutParams(binding.rootView.getLayoutParams());
        }
        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvModalTitle.setText(mTitle);
        }
    }

    private void loadData() {
        viewModel.initData(mParam1);
    }

    /**
     * Read only in initView, so it must be set before the view is created to have any effect.
     */
    public int staticHeight = 0;

    private void initListener() {
        binding.lytRoot.setOnClickListener(this);
        binding.lytCreate.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvModalCancle.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filter = s.toString();
                // An empty query restores the tree view: the inbox row and tree adapter come back,
                // and the create row and clear icon are hidden.
                if (TextUtils.isEmpty(filter)) {
                    binding.lytRoot.setVisibility(View.VISIBLE);
                    viewModel.getShowCreate().set(false);
                    binding.divider.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Before the first setGroupData the adapter is null, and the recycler view
                    // keeps whatever adapter it already had.
                    if (groupDragTreeAdapter != null)
                        binding.recyclerView.setAdapter(groupDragTreeAdapter);
                    binding.ivClose.setVisibility(View.GONE);
                } else {
                    // The create row is switched on before filtering because filterGroupData
                    // switches it off again when a name matches the query exactly.
                    viewModel.getShowCreate().set(true);
                    binding.tvCreateName.setText(String.format(getResources().getString(R.string.create_folder_name), filter));
                    binding.lytRoot.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.ivClose.setVisibility(View.VISIBLE);

                    filterData(filter);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void filterData(String filter) {
        // Collects matches from every root into one flat list, in tree order.
        List<TreeData<GroupWithSearchEngine>> retData = new ArrayList<>();
        if (viewModel.getTreeData() != null && viewModel.getTreeData().size() > 0) {
            for (TreeData<GroupWithSearchEngine> parent : viewModel.getTreeData()) {
                filterGroupData(retData, parent, filter);
            }
        }
        if (retData.size() > 0) {
            GroupFilterAdapter adapter = new GroupFilterAdapter(retData, filter, getContext(), new OnItemViewClickListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // The position indexes retData, the same list the filter adapter displays.
                    GroupBean groupBean = retData.get(position).getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    if (listener != null) {
                        viewModel.updateEditGroupId(groupBean.getGroupId());
                        listener.onClick(groupBean);
                    }
                }
            });
            // This runs on each keystroke, and setGroupData may already have added a divider, so
            // one is added only when none exists.
            if (binding.recyclerView.getItemDecorationCount() == 0)
                binding.recyclerView.addItemDecoration(new DividerItemLine50(getContext()));
            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no match the list is hidden, but the create row stays visible.
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Walks depth first, testing each name as a case-insensitive substring. For example, query
     * "wo" matches "Work" and "Homework", while "work" also matches "Work" exactly and hides the
     * create row.
     */
    private void filterGroupData(List<TreeData<GroupWithSearchEngine>> retData, TreeData<GroupWithSearchEngine> groupData, String filter) {
        String name = groupData.getData().group.getGroupName();
        if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(filter.toLowerCase())) {
            retData.add(groupData);
            // an exact name match already exists, so no "create" entry is offered
            if (name.toLowerCase().equals(filter.toLowerCase())) {
                viewModel.getShowCreate().set(false);
            }
        }
        // Children are searched even when their parent does not match, so a matching subgroup is
        // listed without its parent.
        List childList = groupData.getList();
        if (childList != null && childList.size() > 0) {
            for (TreeData child : (List<TreeData>) childList) {
                filterGroupData(retData, child, filter);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window pans rather than resizes for the keyboard, and the keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_move;
    }

    @Override
    public CardMoveViewModel getViewModel() {
        // ViewModelProviders hands back the same CardMoveViewModel for this fragment on repeated
        // calls, so reassigning the field keeps one instance.
        viewModel = ViewModelProviders.of(this, factory).get(CardMoveViewModel.class);
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose: {
                // Emptying the text fires afterTextChanged, whose empty branch restores the tree.
                binding.etSearch.setText("");
                break;
            }
            case R.id.lytCreate: {
                if (listener != null)
                    listener.onCreate(binding.etSearch.getText().toString());
                break;
            }
            case R.id.lytRoot: {
                if (listener == null) {
                    break;
                }
                // If the card is already in the inbox, choosing the inbox row cancels; otherwise a
                // GroupBean is built with the inbox id and localized name and reported like any
                // other group.
                if (viewModel.isInBox()) {
                    listener.onCancel();
                } else {
                    GroupBean bean = new GroupBean();
                    bean.setGroupId(viewModel.getDataManager().getInboxId());
                    bean.setGroupName(getContext().getString(R.string.main_inbox));
                    listener.onClick(bean);
                }
                break;
            }
            case R.id.tvModalCancle: {
                if (listener != null)
                    listener.onCancel();
                break;
            }
        }
    }

    @Override
    public void updateInboxStatus(boolean select) {
        // True tints the inbox and expand icons and puts both texts into their selected state;
        // false clears the tint and the selected state.
        if (select) {
            ImageUtils.addColorFilter(binding.ivInbox);
            ImageUtils.addColorFilter(binding.ivExpand);
        } else {
            binding.ivInbox.clearColorFilter();
            binding.ivExpand.clearColorFilter();
        }
        binding.tvName.setSelected(select);
        binding.tvCount.setSelected(select);
    }

    @Override
    public void expandViewOnClick(int pos) {
        // Relies on setGroupData having created the adapter first.
        groupDragTreeAdapter.expandViewOnClick(pos);
    }


    @Override
    public void setGroupData(List<TreeData<GroupWithSearchEngine>> mData, VistableOnclickListener clickListener) {
        // On later calls only the data is replaced; the click listeners, expand listeners and
        // divider added on the first call stay in place.
        if (groupDragTreeAdapter != null) {
            groupDragTreeAdapter.init(mData, clickListener, false);
            return;
        }
        // Created empty and filled by init only after it has been attached to the recycler view.
        groupDragTreeAdapter = new CollectAdapter(new ArrayList<>(), getContext());
        binding.recyclerView.addItemDecoration(new DividerItemLine50(getContext()));
        binding.recyclerView.setAdapter(groupDragTreeAdapter);
        groupDragTreeAdapter.init(mData, clickListener, false);
        // Rows cannot be dragged, and the adapter's own expand memory is off; expand state is
        // written to each GroupBean by the listener below.
        groupDragTreeAdapter.setLongPressDragEnabled(false);
        groupDragTreeAdapter.setMemoryExpandState(false);

        groupDragTreeAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                // Only group rows react; any other row type is ignored.
                Vistable vis = groupDragTreeAdapter.getItem(position);
                if (vis instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vis).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    if (listener != null) {
                        // The view model records the chosen id before the listener receives the
                        // group.
                        viewModel.updateEditGroupId(groupBean.getGroupId());
                        listener.onClick(groupBean);
                    }
                }
            }
        });
        groupDragTreeAdapter.setOnExpandChangeListener(new BaseDragTreeAdapter.OnExpandChangeListener() {
            @Override
            public void onExpand(int pixel) {
                // The pixel argument is used as an adapter position to look up the row.
                Vistable vis = groupDragTreeAdapter.getItem(pixel);
                if (vis instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vis).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    groupBean.setExpand(true);
                }
            }

            @Override
            public void onUnExpand(int pixel) {
                Vistable vis = groupDragTreeAdapter.getItem(pixel);
                if (vis instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vis).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }

                    groupBean.setExpand(false);
                }
            }
        });
    }
}
