/*
 * Lets the user arrange quick actions in two lists: a bottom four-column staggered grid of
 * available actions and a top single-row grid of selected ones, each reorderable by dragging.
 * QuickActionFragmentViewModel holds both lists, and the fragment builds adapters over them. It
 * observes the view model's LiveData to pass new lists to the adapters, and implements
 * QuickActionFragmentNavigator so the view model can report single-item inserts and removals. The
 * viewModel field is set only in getViewModel, so onViewCreated relies on that having run first;
 * it then wires the navigator, views, observers and finally the data from the arguments.
 */
package pro.caldedex.androidapp.ui.action.qucik;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.utils.JsonTools;

import java.util.Collections;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.adapter.ActionSelAdapter;
import pro.caldedex.androidapp.databinding.FragmentQuickActionBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.utils.SystemUtils;
import unnamed.HiltBaseFragment;

public class QuickActionFragment extends HiltBaseFragment<FragmentQuickActionBinding, QuickActionFragmentViewModel> implements QuickActionFragmentNavigator{

    private ActionActivity mContext;
    private FragmentQuickActionBinding binding;
    private ActionAdapter actionAdapter;
    private ActionSelAdapter actionSelAdapter;
    private QuickActionFragmentViewModel viewModel;
    private ItemTouchHelper actionHelper;
    private ItemTouchHelper actionSelHelper;

    /**
     * Filled by QuickActionFragment_MembersInjector, which assigns it directly, so it cannot be
     * private; getViewModel needs it set.
     */
    @Inject
    ViewModelProviderFactory factory;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * searchEngineJson is read as SearchEngine JSON in loadData. A null or empty string creates the fragment
     * with no search engine.
     */
    public static QuickActionFragment newInstance(String searchEngineJson) {
        QuickActionFragment fragment = new QuickActionFragment();
        Bundle args = new Bundle();
        // Stored under "param1", the same key loadData reads back.
        args.putString("param1", searchEngineJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applies to the whole activity window, not only this fragment: the window pans instead of
        // resizing when a keyboard shows, and the keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setNavigator(this);
        // Must come before initView, which passes mContext to both adapters and the
        // GridLayoutManager; a host other than ActionActivity throws ClassCastException here.
        mContext = ((ActionActivity) getActivity());
        // Order matters: initView creates the adapters that the initListener observers write to,
        // and loadData runs last so the view model's updates find both adapters and the navigator
        // in place.
        initView();
        initListener();
        loadData();
    }

    private void loadData() {
        // Nothing is loaded when there are no arguments, the JSON is null or empty, or
        // json2BeanObject yields null; the lists then keep whatever the view model already holds.
        if (this.getArguments() != null) {
            String searchEngineJson = this.getArguments().getString("param1");
            if (!TextUtils.isEmpty(searchEngineJson)) {
                SearchEngine searchEngine = (SearchEngine) JsonTools.json2BeanObject(searchEngineJson, SearchEngine.class);
                if (searchEngine != null) {
                    // The selected row first, then the available actions without them.
                    viewModel.initItems(searchEngine);
                    viewModel.restoreItems();
                }
            }
        }
    }

    private void initView() {
        binding = getViewDataBinding();

        actionAdapter = new ActionAdapter(viewModel.getItems(), mContext);
        // Four columns scrolling vertically, which is why this list allows dragging in all four
        // directions.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.bottomActionList.setLayoutManager(layoutManager);
        binding.bottomActionList.setAdapter(actionAdapter);
        //拖拽管理器
        actionHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in every direction; the swipe flags are 0, so swiping is off
                // and onSwiped stays empty.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Runs on every onMove call, so the device vibrates each time the dragged item
                // passes over another one, not only when the drag starts.
                SystemUtils.vibrate(getActivity());
                //得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAdapterPosition();
                //得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();

                // Moves the item one neighbour at a time so everything between the two positions
                // shifts by one. Example: [A,B,C,D] from 1 to 3 swaps 1↔2 then 2↔3, giving
                // [A,C,D,B]; from 3 to 1 swaps 3↔2 then 2↔1, giving [A,D,B,C].
                if (fromPosition < toPosition) {
                    //向下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(actionAdapter.getData(), i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(actionAdapter.getData(), i, i - 1);
                    }
                }
                // Reported only after the list is reordered, so the adapter's positions match its
                // data; returning true tells ItemTouchHelper the move happened so it keeps
                // tracking the item at its new place.
                actionAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        actionHelper.attachToRecyclerView(binding.bottomActionList);



        actionSelAdapter = new ActionSelAdapter(viewModel.getSelectedItems(), mContext);

        // 60 columns are shared among however many items are selected (see getSpanSize).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 60);
        //需要 合并的 数量
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item gets 60 divided by the item count, so up to 60 items fit one row.
                // Example: 3 items get 20 spans each; 7 items get 8 each, filling 56 of 60 and
                // leaving a gap at the end. The count check keeps the division from dividing by
                // zero.
                return actionSelAdapter.getItemCount() > 0 ? 60 / actionSelAdapter.getItemCount() : 60;
            }
        });

        binding.topActionList.setAdapter(actionSelAdapter);
        binding.topActionList.setLayoutManager(gridLayoutManager);

        //拖拽管理器
        actionSelHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only left and right, because with the span split above the selected items lie in
                // a single row; swiping is off here too.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                SystemUtils.vibrate(getActivity());
                //得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAdapterPosition();
                //得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();

                // Same one-step swaps as the bottom list; in this row a higher index lies further
                // right, so the "downward" branch moves an item to the right.
                if (fromPosition < toPosition) {
                    //向下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(actionSelAdapter.getData(), i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(actionSelAdapter.getData(), i, i - 1);
                    }
                }
                actionSelAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        actionSelHelper.attachToRecyclerView(binding.topActionList);

    }

    private void initListener() {
        // Both observers use the fragment as lifecycle owner and hand every list the view model
        // emits to the matching adapter's setData.
        viewModel.getItemsLiveData().observe(this, actions -> actionAdapter.setData(actions));
        viewModel.getSelectedLiveData().observe(this, actions -> actionSelAdapter.setData(actions));
    }

    @Override
    public QuickActionFragmentViewModel getViewModel() {
        // Builds the view model through the injected factory, so injection must happen first;
        // ViewModelProvider gives back the same instance on repeated calls for this fragment, and
        // this assignment is the only place the viewModel field gets its value.
        viewModel = new ViewModelProvider(this, factory).get(QuickActionFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_action;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    public boolean saveSort() {
        // Passes on the boolean from saveActionData unchanged.
        return viewModel.saveActionData();
    }

    /**
     * Saves the quick actions' order (ActionActivity closes only once it is stored).
     */
    public boolean isModelReady() {
        return saveSort();
    }

    @Override
    public void notifyActionAdapterRemoveData(int removePos, int itemCount) {
        // Called after the view model has changed its list. notifyItemRemoved animates the gap,
        // then the range change rebinds itemCount rows from removePos, the rows that moved up into
        // it.
        actionAdapter.notifyItemRemoved(removePos);
        actionAdapter.notifyItemRangeChanged(removePos, itemCount);
    }

    @Override
    public void notifyActionSelAdapterInsert(int addPos, int itemCount) {
        // Like removal: announce the new row at addPos, then rebind itemCount rows from there so
        // the rows pushed down are bound again.
        actionSelAdapter.notifyItemInserted(addPos);
        actionSelAdapter.notifyItemRangeChanged(addPos, itemCount);
    }

    @Override
    public void notifyActionSelAdapterRemoveData(int removePos, int itemCount) {
        actionSelAdapter.notifyItemRemoved(removePos);
        actionSelAdapter.notifyItemRangeChanged(removePos, itemCount);
    }

    @Override
    public void notifyActionAdapterInsert(int addPos, int itemCount) {
        actionAdapter.notifyItemInserted(addPos);
        actionAdapter.notifyItemRangeChanged(addPos, itemCount);
    }
}
