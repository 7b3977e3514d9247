/*
 * Shows the collection screen: a header of four counters, a list of Aisearch rows, and a folder
 * tree whose rows can be dragged, nested and swiped. onViewCreated makes this fragment the view
 * model's navigator, builds the list, asks for data and then wires listeners. The view model
 * answers through the navigator methods (updateView, setGroupData and the notify methods), and a
 * LiveData stream replaces the adapter's data. Swipe menus open XPopup sheets and cards whose
 * callbacks go back to the view model. Folder drags share state through static fields on
 * DragCallback: onSelectedChanged starts a drag, onChildDraw tracks the row and its nesting level,
 * clearView commits the drop and updateCollectData resets the fields.
 */
package pro.caldedex.androidapp.ui.main.collect;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import unnamed.HiltBaseFragment2;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;
import com.caldedex.framework.utils.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaravex.ktx.ScreenExtensionKt;
import com.quaravex.ktx.SizeExtensionKt;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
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
import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.callback.DragCallback;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.SearchEngineInitedEvent;
import pro.caldedex.androidapp.databinding.FragmentCollectBinding;
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.recycler.viewholder.AisearchViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectGroupViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.ui.home.AddActionCard;
import pro.caldedex.androidapp.ui.main.AisearchSuggestPopup;
import pro.caldedex.androidapp.ui.main.CreateAiCardPopup;
import pro.caldedex.androidapp.ui.main.CreateFolderCardPopup;
import pro.caldedex.androidapp.ui.main.GroupDeleteConfirmPopop;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainFragment;
import pro.caldedex.androidapp.ui.main.SelectIconPopup;
import pro.caldedex.androidapp.ui.main.SlideMoreActionPopup;
import pro.caldedex.androidapp.utils.ExtensionsUtil;
import pro.caldedex.androidapp.utils.PopupUtils;
import pro.caldedex.androidapp.utils.ResourceUtils;
import pro.caldedex.androidapp.utils.SystemUtils;
import unnamed.EventBus;

/**
 * Serves three roles: the navigator the view model calls back, the click listener for the header
 * and toolbar, and a MainFragment page.
 */
public class CollectFragment extends HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>
        implements CollectFragmentNavigator, View.OnClickListener, MainFragment {

    /**
     * Set in initView from getViewDataBinding, so it stays null until onViewCreated. Any navigator
     * callback that touches it, such as setGroupData, must not arrive earlier.
     */
    private FragmentCollectBinding binding;

    /**
     * Assigned only in getViewModel. onViewCreated calls setNavigator on it without fetching it
     * first, so getViewModel must already have run by then.
     */
    private CollectFragmentViewModel viewModel;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    CollectAdapter collectAdapter;

    /**
     * Header counters that updateView fills with plain numbers.
     */
    private TextView tvInbox, tvAll, tvStar, tvToday;

    /**
     * Clickable header areas. Each is routed through onClick to a filtered home screen.
     */
    private View lytInbox, lytAll, lytStar, lytToday;

    /**
     * Holds the folder card while it is open. showCreateFolderCard sets it, and it is cleared when
     * the card reports a create or an update. findTargetView reads it.
     */
    private CreateFolderCardPopup createFolderCard;

    /**
     * Holds the Aisearch card while it is open. It is cleared on create, update or delete. The
     * keyboard callback and findTargetView both check it for null.
     */
    private CreateAiCardPopup createCard;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator must be set before loadData, because initData can call back into
        // updateView and setGroupData.
        viewModel.setNavigator(this);
        // The list, header and counter views must exist before any data arrives, so initView runs
        // before loadData.
        initView();
        loadData();
        // Listeners are attached after initData. The LiveData observer still receives the latest
        // value, because LiveData delivers its current value when an observer is added.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the page comes to the front, including the first show right after
        // onViewCreated. On that first show both initData and updateData run.
        viewModel.updateData();
    }

    private void initView() {
        binding = getViewDataBinding();
        // The swipe menu creator and its click listener are attached before setAdapter. This list
        // keeps that order.
        binding.collectList.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.collectList.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.collectList.setAdapter(collectAdapter);
        // The item touch helper is set up first, and only then is long-press dragging turned on.
        collectAdapter.initItemTouchHelper();
        collectAdapter.setLongPressDragEnabled(true);

        // The footer is a blank spacer placed below the last row.
        View footer = getLayoutInflater().inflate(R.layout.item_collect_footer_blank, binding.collectList, false);
        binding.collectList.addFooterView(footer);

        // This is the one header row. It is the reason the drag callbacks subtract 1 from a layout
        // position to get a data index.
        View header = getLayoutInflater().inflate(R.layout.item_collect_header, binding.collectList, false);
        binding.collectList.addHeaderView(header);

        tvInbox = header.findViewById(R.id.tvInboxNum);
        tvAll = header.findViewById(R.id.tvAllNum);
        tvStar = header.findViewById(R.id.tvStarNum);
        // The ids tvToadyNum and lytToady are used exactly as they are spelled in the layout.
        tvToday = header.findViewById(R.id.tvToadyNum);

        lytInbox = header.findViewById(R.id.lytInbox);
        lytAll = header.findViewById(R.id.lytAll);
        lytStar = header.findViewById(R.id.lytStar);
        lytToday = header.findViewById(R.id.lytToady);
    }

    @Override
    public void updateView(int id, int num) {
        switch (id) {
            case R.id.tvInboxNum:
                tvInbox.setText(String.valueOf(num));
                break;
            case R.id.tvStarNum:
                tvStar.setText(String.valueOf(num));
                break;
            case R.id.tvAllNum:
                tvAll.setText(String.valueOf(num));
                break;
            case R.id.tvToadyNum:
                tvToday.setText(String.valueOf(num));
                break;
        }
    }

    /**
     * Builds the swipe menu for each row. Title rows get none. Every other row gets two right-side
     * items in a fixed order: index 0 "more" and index 1 "edit". mItemMenuClickListener relies on
     * those indexes.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The view type here is a layout id, so title rows are recognised by their layout.
            if (collectAdapter.getItemViewType(position) == R.layout.item_ai_title ||
                    collectAdapter.getItemViewType(position) == R.layout.item_collect_group_title) {
                return;
            }
            // Both buttons are 64dp wide in pixels; on a screen with density 3 that is about 192
            // px.
            int width = ScreenUtils.dip2px(getActivity(), 64);
            SwipeMenuItem moreItem = new SwipeMenuItem(getActivity())
                    .setImage(R.mipmap.slide_more)
                    .setBackgroundColor(getActivity().getResources().getColor(R.color.base_6D7582))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(moreItem);
            SwipeMenuItem editItem = new SwipeMenuItem(getActivity())
                    .setImage(R.mipmap.slide_edit)
                    .setBackgroundColor(getActivity().getResources().getColor(R.color._487fff_lo))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(editItem);
        }
    };

    /**
     * The menu is closed first. The handler then branches on the row's view model type, and rows
     * of any other type do nothing.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            Vistable vistable = collectAdapter.getItem(position);
            // Aisearch row. Index 0 opens an action sheet where only the delete button is handled,
            // and delete goes through a confirm dialog before deleteAisearch. Index 1 opens the
            // edit card on the row's bean.
            if (vistable instanceof AisearchViewModel) {
                AisearchViewModel item = (AisearchViewModel) vistable;
                int menuPosition = menuBridge.getPosition(); // 右侧按钮的索引 index。
                switch (menuPosition) {
                    case 0:
                        new XPopup.Builder(getActivity())
                                .autoOpenSoftInput(false)
                                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                                .offsetY(-80)
                                .enableDrag(true) // 是否开启可拖拽
                                .asCustom(new SlideMoreActionPopup(getActivity(), 1,
                                        item.bean.getName(), item.idStr,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (view.getId() == R.id.lytDelete) {
                                                    PopupUtils.showConfirmPopup(getActivity(), false,
                                                            String.format(getContext().getString(R.string.delete_ai_title), item.name.get()),
                                                            getContext().getString(R.string.delete_ai_desc), new ConfirmCallback() {
                                                                @Override
                                                                public void confirm() {
                                                                    // Deletes only after the user confirms. Cancel does
                                                                    // nothing.
                                                                    viewModel.deleteAisearch(item.bean);
                                                                }

                                                                @Override
                                                                public void cancle() {

                                                                }
                                                            });
                                                }
                                            }
                                        }))
                                .show();
                        break;
                    case 1:
                        showCreateAiCard(item.bean);
                        break;
                }

            } else if (vistable instanceof CollectGroupViewModel) {

                // Folder row. Only the right-side menu is handled, with the same index order as
                // the Aisearch rows.
                GroupWithSearchEngine item = ((CollectGroupViewModel) vistable).bean.getData();
                // 右侧菜单
                if (menuBridge.getDirection() == -1) {
                    int menuPosition = menuBridge.getPosition(); // 右侧按钮的索引 index。
                    switch (menuPosition) {
                        case 0:
                            new XPopup.Builder(getActivity())
                                    .autoOpenSoftInput(false)
                                    .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                                    .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                                    .offsetY(-80)
                                    .enableDrag(true) // 是否开启可拖拽
                                    .asCustom(new SlideMoreActionPopup(getActivity(), 2,
                                            item.group.getGroupName(), item.group.getGroupId(),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (view.getId() == R.id.lytArchive) {
                                                        PopupUtils.showConfirmPopup(getActivity(), true,
                                                                String.format(getResources().getString(R.string.archive_group_title),
                                                                item.group.getGroupName()),
                                                                getResources().getString(R.string.archive_group_desc), new ConfirmCallback() {
                                                                    @Override
                                                                    public void confirm() {
                                                                        // The archiving flag is set on the shared group
                                                                        // object before updateGroup persists it. The
                                                                        // reminder is shown right after.
                                                                        item.group.setArchiving(true);
                                                                        viewModel.updateGroup(item.group, true);
                                                                        ExtensionsUtil.showArchiveReminder(requireContext());
                                                                    }

                                                                    @Override
                                                                    public void cancle() {

                                                                    }
                                                                });
                                                    } else if (view.getId() == R.id.lytDelete) {
                                                        // A folder with no engines, whether the list is null
                                                        // or empty, is deleted at once. Otherwise
                                                        // showDeletePopup asks what to do with its cards.
                                                        if (item.engineList == null || item.engineList.size() == 0) {
                                                            viewModel.deleteGroup(item.group);
                                                        } else {
                                                            showDeletePopup(item.group);
                                                        }
                                                    }
                                                }
                                            }))
                                    .show();
                            break;
                        case 1:
                            // Opens the folder card on the existing group, so the card edits that
                            // folder rather than creating a new one.
                            showCreateFolderCard(item.group);
                            break;
                    }
                }

            }
        }
    };


    private void loadData() {
        // Loads every list at once: counters, Aisearch rows and the folder tree.
        viewModel.initData();
    }

    /**
     * Runs once after a folder drop, called from clearView. It refreshes the rows around the drop,
     * returns every shared DragCallback field to its idle value, turns swipe menus back on,
     * recolours the folder backgrounds, and then persists the move.
     */
    private void updateCollectData() {
        // The row above the drop position is refreshed only when it exists, and the row itself only
        // after a drop set curPos, which avoids notifying position -1.
        if (DragCallback.curPos > 0) {
            collectAdapter.notifyItemChanged(DragCallback.curPos - 1);
        }
        if (DragCallback.curPos >= 0) {
            collectAdapter.notifyItemChanged(DragCallback.curPos);
        }
        // With startDrag false, onChildDraw draws nothing until onSelectedChanged picks up a
        // folder again. Levels and positions return to -1, the value meaning "none".
        DragCallback.startDrag = false;
        DragCallback.curDx = 0.0f;
        DragCallback.curDxLevel = DragCallback.startLevel = DragCallback.endLevel = -1;
        DragCallback.curPos = DragCallback.lastPos = -1;
        binding.collectList.setSwipeItemMenuEnabled(true);
        collectAdapter.updateGroupBackgroud();
        // The adapter's from and to group lists describe the move. groupMoveAnother stores it.
        viewModel.groupMoveAnother(collectAdapter.getFromGroupList(), collectAdapter.getToGroupList());
    }

    private void initListener() {
        lytInbox.setOnClickListener(this);
        lytAll.setOnClickListener(this);
        lytStar.setOnClickListener(this);
        lytToday.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.lytSearch.setOnClickListener(this);
        // Dragging is allowed only between rows of the same kind. onMove reorders, onChildDraw
        // draws the nesting level of a folder drag, and clearView saves the result.
        collectAdapter.setOnItemDragListener(new DragCallback.OnItemDragListener() {
            @Override
            public boolean onMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Subtracting 1 turns a layout position into a data index by skipping the header
                // row.
                int fromPos = srcHolder.getLayoutPosition() - 1;
                int toPos = targetHolder.getLayoutPosition() - 1;
                // Two Aisearch rows swap their data and also exchange their stored positions. This
                // keeps each view model's position matching its new slot for the sort that runs on
                // drop.
                if (srcHolder instanceof AisearchViewHolder && targetHolder instanceof AisearchViewHolder) {
                    SystemUtils.vibrate(getActivity());
                    collectAdapter.swapModulesData(fromPos, toPos);
                    AisearchViewHolder holder1 = (AisearchViewHolder) srcHolder;
                    int pos1 = holder1.binding.getViewModel().getPosition();
                    AisearchViewHolder holder2 = (AisearchViewHolder) targetHolder;
                    int pos2 = holder2.binding.getViewModel().getPosition();

                    ((AisearchViewHolder) srcHolder).binding.getViewModel().setPosition(pos2);
                    ((AisearchViewHolder) targetHolder).binding.getViewModel().setPosition(pos1);
                    collectAdapter.notifyItemChanged(fromPos);
                    collectAdapter.notifyItemChanged(toPos);
                } else if (srcHolder instanceof CollectGroupViewHolder && targetHolder instanceof CollectGroupViewHolder) {
                    SystemUtils.vibrate(getActivity());
                    collectAdapter.notifyItemDrag(fromPos, toPos);
                    CollectGroupViewHolder holder1 = (CollectGroupViewHolder) srcHolder;
                    int type1 = holder1.binding.getViewModel().getPositionType();
                    CollectGroupViewHolder holder2 = (CollectGroupViewHolder) targetHolder;
                    int type2 = holder2.binding.getViewModel().getPositionType();
                    ((CollectGroupViewHolder) srcHolder).binding.getViewModel().setPositionType(type2);
                    ((CollectGroupViewHolder) targetHolder).binding.getViewModel().setPositionType(type1);
                    collectAdapter.notifyItemChanged(fromPos);
                    collectAdapter.notifyItemChanged(toPos);
                }
                // Returns true for every pair, including a mixed pair that changed nothing.
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CollectGroupViewHolder) {
                    // Commits the drop at the tree index (the list index minus the adapter's start
                    // index) and at the level chosen while dragging.
                    collectAdapter.updateData(DragCallback.curPos - collectAdapter.getStartIndex(), DragCallback.curDxLevel);
                    // Notifying the adapter while RecyclerView is computing layout is not allowed,
                    // so in that case the reset is posted to run after the current pass.
                    if (recyclerView.isComputingLayout()) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                updateCollectData();
                            }
                        });
                    } else {
                        updateCollectData();
                    }

                } else if (viewHolder instanceof AisearchViewHolder) {
                    // Recolours the Aisearch rows and returns the ones whose order changed. Only a
                    // non-empty result is sent on for sorting.
                    List<Aisearch> changedList = collectAdapter.updateAisearchBackgroud();
                    if (changedList != null && changedList.size() > 0) {
                        viewModel.aisearchSort(changedList);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Removing the outline provider stops the lifted row from casting its default
                // outline shadow.
                viewHolder.itemView.setOutlineProvider(null);
                if (viewHolder instanceof CollectGroupViewHolder) {
                    // Drawing happens only while the finger is down, a folder drag has started and
                    // the helper is in drag state.
                    if (!isCurrentlyActive) {
                        return;
                    }
                    if (!DragCallback.startDrag) {
                        return;
                    }
                    if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                        return;
                    }
                    // A curDx of -1 marks the first frame. Its dX becomes the baseline, and
                    // nothing is drawn until the next frame.
                    if (DragCallback.curDx == -1.0f) {
                        DragCallback.curDx = dX;
                        return;
                    }
                    // When the row under the drag changes, the allowed level range and the
                    // starting level are reloaded for that new position.
                    DragCallback.curPos = viewHolder.getLayoutPosition() - 1;
                    if (DragCallback.curPos != DragCallback.lastPos) {
                        DragCallback.lastPos = DragCallback.curPos;
                        DragCallback.startLevel = collectAdapter.getStartLevel(DragCallback.curPos);
                        DragCallback.endLevel = collectAdapter.getEndLevel(DragCallback.curPos);
                        DragCallback.curDxLevel = collectAdapter.getDefaultLevel(DragCallback.curPos);
                    }
                    // Keeps the level within startLevel..endLevel, even when the default level
                    // falls outside the range.
                    if (DragCallback.curDxLevel < DragCallback.startLevel) {
                        DragCallback.curDxLevel = DragCallback.startLevel;
                    }
                    if (DragCallback.curDxLevel > DragCallback.endLevel) {
                        DragCallback.curDxLevel = DragCallback.endLevel;
                    }
                    // A horizontal move larger than dragDX since the baseline steps the level by
                    // one in the direction of the move, but never past the range. Example: range
                    // 0..2, level 1, baseline 10; a move to 10 + dragDX + 1 gives level 2 and a
                    // vibration. A second move to the right tries 3, falls back to 2, and does not
                    // vibrate.
                    if (Math.abs(dX - DragCallback.curDx) > DragCallback.dragDX) {
                        int tempDxLevel = DragCallback.curDxLevel;
                        if (dX > DragCallback.curDx) {
                            tempDxLevel++;
                            if (tempDxLevel > DragCallback.endLevel) {
                                tempDxLevel--;
                            }
                        } else {
                            tempDxLevel--;
                            if (tempDxLevel < DragCallback.startLevel) {
                                tempDxLevel++;
                            }
                        }
                        if (tempDxLevel != DragCallback.curDxLevel) {
                            SystemUtils.vibrate(getActivity());
                            DragCallback.curDxLevel = tempDxLevel;
                        }
                        // The baseline moves even when the level did not change, so each step
                        // needs a fresh dragDX of travel.
                        DragCallback.curDx = dX;
                    }
                    // The highlight is indented 18dp plus 30dp for each level. At density 2 and
                    // level 2, its left edge is list left + 36 + 120 = list left + 156 px.
                    Paint paint = new Paint();
                    View itemView = viewHolder.itemView;
                    paint.setColor(getActivity().getResources().getColor(R.color._5b8dff_lo));
                    RectF childRectF = new RectF(
                            recyclerView.getLeft() + ScreenUtils.dip2px(getActivity(), 18) + DragCallback.curDxLevel * ScreenUtils.dip2px(getActivity(), 30),
                            itemView.getTop(),
                            itemView.getRight(),
                            itemView.getBottom());
                    // Corner shape by positionType. For 1, a full rounded rect is drawn, then a
                    // square rect from top + round down covers the bottom corners, leaving only
                    // the top ones round. Type 3 is the mirror of that. Type 4 keeps all four
                    // corners round, and any other value draws a plain rect.
                    int positionType = ((CollectGroupViewHolder) viewHolder).binding.getViewModel().getPositionType();
                    int round = ScreenUtils.dip2px(getActivity(), 10);
                    switch (positionType) {
                        case 1:
                            // 顶部圆角
                            canvas.drawRoundRect(childRectF, round, round, paint);
                            canvas.drawRect(childRectF.left, childRectF.top + round, childRectF.right, childRectF.bottom, paint);
                            break;
                        case 3:
                            // 底部圆角
                            canvas.drawRoundRect(childRectF, round, round, paint);
                            canvas.drawRect(childRectF.left, childRectF.top, childRectF.right, childRectF.bottom - round, paint);
                            break;
                        case 4:
                            canvas.drawRoundRect(childRectF, round, round, paint);
                            break;
                        default:
                            canvas.drawRect(childRectF, paint);
                            break;
                    }
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The helper passes a null holder when a drag ends, and a null holder fails this
                // check. So startDrag is only ever set here, by a folder being picked up, and only
                // updateCollectData clears it.
                if (viewHolder instanceof CollectGroupViewHolder) {
                    DragCallback.startDrag = true;
                    // While a folder is dragged its row's swipe menu is off, so the list hands the
                    // sideways moves (the level) to the drag; updateCollectData turns it back on.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        binding.collectList.setSwipeItemMenuEnabled(false);
                    }
                }
            }
        });
        // Only folder rows react to a tap. They open the home screen for that folder by name and
        // id. A row without a group is ignored.
        collectAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                Vistable vistable = collectAdapter.getItem(position);
                if (vistable instanceof CollectGroupViewModel) {
                    GroupBean group = ((CollectGroupViewModel) vistable).bean.getData().group;
                    if (group == null) {
                        return;
                    }
                    RouterManager.openHomeActivity(getActivity(), group.getGroupName(), 7,
                            group.getGroupId());
                }
            }
        });
        collectAdapter.setOnExpandChangeListener(new BaseDragTreeAdapter.OnExpandChangeListener() {
            @Override
            public void onExpand(int position) {
                // The position comes relative to the tree, so the adapter's start index is added
                // to find the list item.
                Vistable vistable = collectAdapter.getItem(position + collectAdapter.getStartIndex());
                if (vistable instanceof CollectGroupViewModel) {
                    GroupBean group = ((CollectGroupViewModel) vistable).bean.getData().group;
                    if (group == null) {
                        return;
                    }
                    // The expand flag is set on the group itself and then persisted, so the state
                    // survives a reload.
                    group.setExpand(true);
                    viewModel.updataGroupExpand(group);
                }
            }

            @Override
            public void onUnExpand(int position) {
                Vistable vistable = collectAdapter.getItem(position + collectAdapter.getStartIndex());
                if (vistable instanceof CollectGroupViewModel) {
                    GroupBean group = ((CollectGroupViewModel) vistable).bean.getData().group;
                    if (group == null) {
                        return;
                    }
                    group.setExpand(false);
                    viewModel.updataGroupExpand(group);
                }
            }
        });
        // Each emission replaces the adapter's whole data set.
        viewModel.getLiveCollectData().observe(getViewLifecycleOwner(), data -> {
            collectAdapter.setData(data);
        });
        // These bus observers are bound to the view lifecycle, so they stop when the view is
        // destroyed. Search engine setup reloads everything, an Aisearch change reloads only
        // Aisearch data, and an archive reloads only the folders.
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine.class).observe(getViewLifecycleOwner(), event -> {
            viewModel.initData();
        });
        // The main screen's inbox found (selectGroup, a login link's account too): the counts follow it.
        FlowLiveDataConversions.asLiveData(EventBus.INSTANCE.getEvents()).observe(getViewLifecycleOwner(), bus -> {
            // A null event, or an event of any other class, is ignored.
            if (bus != null && bus.getClazz() == SearchEngineInitedEvent.class) viewModel.initData();
        });
        LiveEventBus.get( "AISEARCH_UPDATE", Aisearch.class).observe(getViewLifecycleOwner(), event -> {
            viewModel.initAiSearchData();
        });
        LiveEventBus.get( "GROUP_ARCHIVE", Aisearch.class).observe(getViewLifecycleOwner(), event -> {
            viewModel.initGroupData();
        });
    }

    @Override
    public CollectFragmentViewModel getViewModel() {
        // Fetches the view model through the injected factory and keeps it in the field.
        // ViewModelProviders returns the same instance for this fragment on every call.
        viewModel = ViewModelProviders.of(this, factory).get(CollectFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivAdd:
                showCreateCard();
                break;
            case R.id.lytSearch:
                RouterManager.openSearchActivity(getActivity());
                break;
            case R.id.lytInbox:
                RouterManager.openHomeActivity(getActivity(), ResourceUtils.getString(R.string.main_inbox), 1);
                break;
            case R.id.lytAll:
                RouterManager.openHomeActivity(getActivity(), ResourceUtils.getString(R.string.main_all), 2);
                break;
            case R.id.lytStar:
                RouterManager.openHomeActivity(getActivity(), ResourceUtils.getString(R.string.main_star), 3);
                break;
            case R.id.lytToady:
                RouterManager.openHomeActivity(getActivity(), ResourceUtils.getString(R.string.main_today), 4);
                break;
        }
    }

    @Override
    public Activity getActivityContext() {
        // Returns null while the fragment is not attached to an activity.
        return this.getActivity();
    }


    /**
     * Called with null from the add menu and with an existing group from the swipe edit. The card
     * reports back through onGroupCreate or onGroupUpdate. Icon list and icon search requests are
     * passed to the view model, and its callback carries the result back.
     */
    private void showCreateFolderCard(GroupBean folder) {
        createFolderCard = new CreateFolderCardPopup(getActivity(), folder, new CreateFolderCardPopup.GroupEditListener() {
            @Override
            public void onGroupUpdate(GroupBean folder) {
                viewModel.updateGroup(folder, false);
                // The reference is cleared once the card finishes, so findTargetView stops
                // delegating to it.
                createFolderCard = null;
            }

            @Override
            public void onGroupCreate(GroupBean folder) {
                viewModel.createGroup(folder);
                createFolderCard = null;
            }

            @Override
            public void onIconListReady(SelectIconPopup.SearchCallback callback) {
                viewModel.loadIcon(callback);
            }

            @Override
            public void onIconSearch(String keyword, SelectIconPopup.SearchCallback callback) {
                viewModel.seachIcon(keyword, callback);
            }
        });
        // This card opens the keyboard as soon as it is shown. The Aisearch card does not.
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true) // 是否自动打开输入法
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                .offsetY(-80)
                .enableDrag(true) // 是否开启可拖拽
                .asCustom(createFolderCard)
                .show();
    }

    /**
     * Called with null from the add menu and with an existing bean from the swipe edit. Create,
     * update and delete clear createCard. Condition, icon and suggestion requests only pass their
     * callbacks to the view model.
     */
    private void showCreateAiCard(Aisearch ai) {
        createCard = new CreateAiCardPopup(getActivity(), ai, new CreateAiCardPopup.CreateListener() {
            @Override
            public void onDelete(Aisearch ai) {
                viewModel.deleteAisearch(ai);
                createCard = null;
            }

            @Override
            public void onConditionSelected(AisearchConditionBean condi, CreateAiCardPopup.SearchEngineListener callback) {
                viewModel.matchAisearch(condi, callback);
            }

            @Override
            public void onUpdate(Aisearch ai) {
                viewModel.updateAisearch(ai);
                createCard = null;
            }

            @Override
            public void onCreate(Aisearch ai) {
                viewModel.createAisearch(ai);
                createCard = null;
            }

            @Override
            public void onIconPick(SelectIconPopup.SearchCallback callback) {
                viewModel.loadIcon(callback);
            }

            @Override
            public void onSuggestionsRequest(AisearchSuggestPopup.SuggestionsListener callback) {
                viewModel.loadAisearchList(callback);
            }

            @Override
            public void onIconSearch(String keyword, SelectIconPopup.SearchCallback callback) {
                viewModel.seachIcon(keyword, callback);
            }
        });
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false) // 是否自动打开输入法
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        // The card may already be gone, so a late keyboard event is ignored.
                        if (createCard == null) {
                            return;
                        }
                        // The card is 540dp tall while the keyboard is hidden. When the keyboard
                        // is up (height > 0), the height is the screen minus 400dp minus the
                        // navigation and status bars. Example: a 2400 px screen at density 3 with
                        // bars of 130 and 100 px gives 2400 − 1200 − 130 − 100 = 970 px.
                        int screenHeight = ScreenUtils.dp2px(requireContext(), 540);
                        if (height > 0) {
                            screenHeight = ScreenExtensionKt.getScreenHeight(requireContext()) -
                                    SizeExtensionKt.getDp(400) -
                                    SystemInfoRegistry.INSTANCE.getNavigationBarHeight() -
                                    SystemInfoRegistry.INSTANCE.getSafeStatusBarHeight();
                        }
                        createCard.refreshHeight(screenHeight);
                    }
                })
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                .offsetY(-80)
                .enableDrag(false) // 是否开启可拖拽
                .asCustom(createCard)
                .show();
    }


    @Override
    public void showCreateCard() {
        // The folder option opens an empty folder card and the time option an empty Aisearch card.
        // Any other option is handed to MainActivity, so the host activity must be a MainActivity.
        AddActionCard card = new AddActionCard(getActivity(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.folder_layout:
                        showCreateFolderCard(null);
                        break;
                    case R.id.time_layout:
                        showCreateAiCard(null);
                        break;
                    default:
                        ((MainActivity) getActivity()).handleAddAction(view);
                        break;
                }
            }
        });
        // Anchored below the add button, and destroyed on dismiss so each tap builds a fresh menu.
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false) // 是否自动打开输入法
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .atView(binding.ivAdd)
                .offsetY(20)
                .enableDrag(true) // 是否开启可拖拽
                .asCustom(card)
                .show();
    }

    private void showDeletePopup(GroupBean group) {
        // Reached only for folders that still hold cards. An empty folder is deleted without
        // asking.
        GroupDeleteConfirmPopop deletePop = new GroupDeleteConfirmPopop(getActivity(), group.getGroupName(), new GroupDeleteConfirmPopop.GroupDeleteListener() {
            // Cancel keeps the cards: they move out to the inbox before the folder goes.
            @Override
            public void onCancel() {
                viewModel.moveGroup(group);
            }

            // Confirm deletes the folder with its cards.
            @Override
            public void onConfirm() {
                viewModel.deleteGroup(group);
            }
        });
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false) // 是否自动打开输入法
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                .offsetY(-80)
                .enableDrag(true) // 是否开启可拖拽
                .asCustom(deletePop)
                .show();
    }

    @Override
    public void expandViewOnClick(int pos) {
        // Passes the tap straight to the adapter, which expands or collapses the row at that
        // position.
        collectAdapter.expandViewOnClick(pos);
    }

    @Override
    public void setGroupData(List<TreeData<GroupWithSearchEngine>> data, VistableOnclickListener listener) {
        // data must not be null, because its size is logged before anything else.
        Log.d("CollectFragment", "setGroupData: " + data.size());
        if (collectAdapter != null) {
            // While the list is scrolling or laying out, it stops the scroll and retries after 100
            // ms. It keeps retrying until the list is idle and only then rebuilds the tree.
            if (binding.collectList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    || binding.collectList.isComputingLayout()) {
                binding.collectList.stopScroll();
                binding.collectList.postDelayed(() -> setGroupData(data, listener), 100);
            } else {
                collectAdapter.init(data, listener);
            }
        }
    }

    @Override
    public void notifyAisearchRemoveData(int pos, int count) {
        // Removes the row and then rebinds count rows from pos, so the rows after it show their
        // new positions. For example, pos 3 with count 5 rebinds rows 3 to 7.
        collectAdapter.notifyItemRemoved(pos);
        collectAdapter.notifyItemRangeChanged(pos, count);
    }

    @Override
    public void notifyItemDataChanged(int pos) {
        // pos is passed to the adapter as it is.
        collectAdapter.notifyItemChanged(pos);
    }

    @Override
    public void notifyItemInserted(int pos, int count) {
        // Inserts the row and then rebinds count rows from pos, so the rows that shifted down
        // update as well.
        collectAdapter.notifyItemInserted(pos);
        collectAdapter.notifyItemRangeChanged(pos, count);
    }

    /**
     * Only the icon pager id is served. The AI card wins when both cards are open, and the method
     * returns null when neither card is open or the id does not match. StackFragment asks for it
     * when a popup looks its pager up through the activity.
     */
    public View findTargetView(int type) {
        if (type == R.id.view_pager && createCard != null) {
            return createCard.findPopupViewById(type);
        }
        if (type == R.id.view_pager && createFolderCard != null) {
            return createFolderCard.findPopupViewById(type);
        }
        return null;
    }

    /**
     * Reloads the smart folders, the folder tree and the counters; StackFragment calls it when the
     * tab comes back to the top.
     */
    public void refresh() {
        viewModel.initData();
    }
}
