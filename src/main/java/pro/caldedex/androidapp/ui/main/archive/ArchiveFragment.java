/*
 * Shows the archived groups as a tree list with swipe menus, and persists what the user does to
 * each group through ArchiveViewModel. onViewCreated first registers the fragment as the view
 * model's navigator, then builds the list, then asks for data, then wires listeners. The data
 * comes back through ArchiveNavigator.setGroupData, which fills the injected CollectAdapter. Row
 * swipes delete a group or clear its archiving flag, and row taps open the home screen for that
 * group. Expand and collapse changes are saved per group. The header views open the full
 * collection, the search screen or an add-action popup.
 */
package pro.caldedex.androidapp.ui.main.archive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import unnamed.HiltArchiveFragmentBase;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;
import com.caldedex.framework.utils.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.databinding.FragmentArchiveBinding;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.ui.home.AddActionCard;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainFragment;

public class ArchiveFragment extends HiltArchiveFragmentBase<FragmentArchiveBinding, ArchiveViewModel> implements MainFragment, ArchiveNavigator, View.OnClickListener {
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Only assigned inside getViewModel, so it stays null until that method has run; onViewCreated
     * and every listener below dereference it.
     */
    ArchiveViewModel viewModel;
    private final ArchiveFragmentDelegate delegate = new ArchiveFragmentDelegate(this);

    @Inject
    CollectAdapter groupDragTreeAdapter;

    private FragmentArchiveBinding binding;


    /**
     * Acts only on rows whose item is a CollectGroupViewModel; taps on the menu of any other row
     * type just close the menu.
     */
    OnItemMenuClickListener mGroupItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            Vistable vc = groupDragTreeAdapter.getItem(adapterPosition);
            if (vc instanceof CollectGroupViewModel) {
                GroupWithSearchEngine groupWithSearchEngine = ((CollectGroupViewModel) vc).bean.getData();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // -1: right-side menu
                if (direction == -1) {
                    // Positions follow the order in which mGroupSwipeMenuCreator adds items: 0 is
                    // the delete item, 1 is the recovery item.
                    if (menuPosition == 0) {
                        viewModel.deleteGroup(groupWithSearchEngine.group);
                    } else if (menuPosition == 1) {
                        // The bean held by the row is changed in place before it is saved, so the
                        // adapter's copy already carries the new flag.
                        groupWithSearchEngine.group.setArchiving(false);
                        viewModel.updateGroup(groupWithSearchEngine.group);
                    }

                }
            }
        }
    };

    /**
     * Only the right menu gets items and viewType is ignored, so every row, group or not, can be
     * swiped left to show the same two items.
     */
    SwipeMenuCreator mGroupSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = ScreenUtils.dip2px(getActivity(), 64);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setImage(R.mipmap.slide_delete)
                    .setBackgroundColor(getActivity().getResources().getColor(R.color.theme_red_delete))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Must be added before hideItem, because the click listener reads menu position 0 as
            // delete.
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem hideItem = new SwipeMenuItem(getActivity())
                    .setImage(R.mipmap.icon_recovery_white)
                    .setBackgroundColor(getActivity().getResources().getColor(R.color._487fff_lo))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(hideItem);
        }
    };


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initData in loadData, so the data callback has a navigator to call.
        viewModel.setNavigator(this);
        initView();
        loadData();
        initListener();
    }

    private void initView() {

        // Kept in a field because showCreateCard anchors its popup to binding.ivAdd; that only
        // works after initView has run.
        binding = this.getViewDataBinding();
        binding.rvArchiveCollect.setSwipeMenuCreator(mGroupSwipeMenuCreator);
        binding.rvArchiveCollect.setOnItemMenuClickListener(mGroupItemMenuClickListener);

        // The adapter is injected with an empty list, so the list shows nothing until setGroupData
        // supplies data.
        binding.rvArchiveCollect.setAdapter(groupDragTreeAdapter);

    }

    private void loadData() {

        // The result is not returned here; it arrives later through setGroupData.
        viewModel.initData();

    }

    private void initListener() {

        binding.lytArchive.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.lytSearch.setOnClickListener(this);

        // A tap on a group row opens the home screen with the group's name, the constant 17 and
        // the group id; rows with no group bean are ignored.
        groupDragTreeAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                Vistable vc = groupDragTreeAdapter.getItem(position);
                if (vc instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vc).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    RouterManager.openHomeActivity(getActivity(), groupBean.getGroupName(), 17, groupBean.getGroupId());
                }
            }
        });
        // Both branches update the group's expand flag and save it, so a later initData reload
        // keeps rows open or closed as the user left them.
        groupDragTreeAdapter.setOnExpandChangeListener(new BaseDragTreeAdapter.OnExpandChangeListener() {
            @Override
            public void onExpand(int position) {
                Vistable vc = groupDragTreeAdapter.getItem(position);
                if (vc instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vc).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    groupBean.setExpand(true);
                    viewModel.updataGroupExpand(groupBean);
                }
            }

            @Override
            public void onUnExpand(int position) {
                Vistable vc = groupDragTreeAdapter.getItem(position);
                if (vc instanceof CollectGroupViewModel) {
                    GroupBean groupBean = ((CollectGroupViewModel) vc).bean.getData().group;
                    if (groupBean == null) {
                        return;
                    }
                    groupBean.setExpand(false);
                    viewModel.updataGroupExpand(groupBean);
                }
            }

        });

        // Either event reloads the whole list. Using the view's lifecycle owner stops
        // delivery once the view is destroyed.
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine.class).observe(getViewLifecycleOwner(), searchEngine -> viewModel.initData());
        LiveEventBus.get("GROUP_ARCHIVE", GroupBean.class).observe(getViewLifecycleOwner(), groupBean -> viewModel.initData());
    }

    @Override
    public void expandViewOnClick(int position) {
        // Lets the view model open or close a row by adapter position without holding the adapter
        // itself.
        groupDragTreeAdapter.expandViewOnClick(position);
    }

    @Override
    public void setGroupData(List<TreeData<GroupWithSearchEngine>> groupList, VistableOnclickListener vistableOnclickListener) {
        // Guards a callback that arrives before injection has set the adapter; in that case the
        // data is dropped, not queued.
        if(groupDragTreeAdapter != null) {
            groupDragTreeAdapter.init(groupList, vistableOnclickListener, true);
        }

    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive;
    }

    @Override
    public ArchiveViewModel getViewModel() {
        // Returns the view model scoped to this fragment, created through the injected factory
        // when first requested, and stores it in the field the rest of the class reads.
        viewModel = ViewModelProviders.of(this, factory).get(ArchiveViewModel.class);
        return viewModel;
    }

    @Override
    public void showCreateCard() {
        // Clicks inside the card are forwarded to the host activity's handleAddAction, which needs
        // the host to be a MainActivity.
        AddActionCard popup = new AddActionCard(getActivity(), 5,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).handleAddAction(v);
                    }
                });

        // isDestroyOnDismiss means each call builds and shows a fresh card anchored below the add
        // button.
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .atView(binding.ivAdd)
                .offsetY(20)
                .enableDrag(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view id not listed here are ignored.
        switch (v.getId()) {
            case R.id.lytArchive:
                // Opens the home screen titled with the all-collect string and passes the constant
                // 11, with no group id.
                RouterManager.openHomeActivity(getActivity(), getActivity().getString(R.string.main_archive_all_collect), 11);
                break;
            case R.id.ivAdd:
                showCreateCard();
                break;
            case R.id.lytSearch:
                RouterManager.openSearchActivity(getActivity());
                break;
        }
    }
}
