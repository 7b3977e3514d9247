/*
 * Shows a reorderable list of custom URL actions and opens a popup to create, edit or delete one.
 * The view model owns the list as LiveData, and each emission replaces the adapter's data. The
 * view model reaches back through the navigator methods to tell the adapter about inserts,
 * removals and changes. onViewCreated relies on the viewModel field having already been assigned
 * by getViewModel, then wires the view, the listeners and the starting data in that order.
 */
package pro.caldedex.androidapp.ui.action.custom;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.utils.JsonTools;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.yanzhenjie.recyclerview.touch.ItemTouchHelperCallback;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.Collections;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.ActionAdapter;
import pro.caldedex.androidapp.callback.DefineAPIActionValueCallBack;
import pro.caldedex.androidapp.databinding.FragmentCustomActionBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.main.SelectIconPopup;
import pro.caldedex.androidapp.utils.ResourceUtils;
import pro.caldedex.androidapp.utils.SystemUtils;

public class CustomActionFragment extends BaseFragment<FragmentCustomActionBinding, CustomActionFragmentViewModel>
        implements CustomActionFragmentNavigator, View.OnClickListener {

    @Inject
    ViewModelProviderFactory factory;

    private CustomActionFragmentViewModel viewModel;

    private FragmentCustomActionBinding binding;

    @Inject
    ActionAdapter actionAdapter;

    /**
     * Kept as a field so onClick can turn long-press dragging on and off for sort mode.
     */
    private ItemTouchHelperCallback itemTouchHelperCallback;

    private ItemTouchHelper actionHelper;

    private ActionActivity mContext;

    /**
     * The popup that is open now, if any; each of delete, update and create sets it back to null
     * so the keyboard callback stops forwarding to it.
     */
    private CustomUrlPopup createUrlAction;

    /**
     * param1 carries a SearchEngine as JSON, which loadData decodes; a null or empty string leaves
     * the view model uninitialised.
     */
    public static CustomActionFragment newInstance(String param1) {
        CustomActionFragment fragment = new CustomActionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getActivity().getWindow();
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens, and
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen is entered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before loading data so that any navigator call the view model makes can reach this
        // fragment.
        viewModel.setNavigator(this);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // ActionActivity.
        mContext = (ActionActivity) getActivity();
        // initView must come first because it assigns binding, which initListener reads.
        initView();
        initListener();
        loadData();
    }

    private void loadData() {
        if (getArguments() != null) {
            String json = getArguments().getString("param1");
            if (!TextUtils.isEmpty(json)) {
                // A string that fails to parse yields null here and is skipped rather than passed
                // on.
                SearchEngine searchEngine = JsonTools.json2BeanObject(json, SearchEngine.class);
                if (searchEngine != null) {
                    viewModel.initSearchEngine(searchEngine);
                }
            }
        }

    }

    private void initView() {
        binding = getViewDataBinding();
        binding.rvAction.setAdapter(actionAdapter);
        itemTouchHelperCallback = new ItemTouchHelperCallback();
        itemTouchHelperCallback.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                SystemUtils.vibrate(getActivity());
                int src = srcHolder.getAdapterPosition();
                int dst = targetHolder.getAdapterPosition();
                // Adjacent swaps move the dragged item and shift the ones between by one, e.g. src
                // 1, dst 3 on [A,B,C,D]: swap(1,2) gives [A,C,B,D], swap(2,3) gives [A,C,D,B].
                if (src < dst) {
                    for (int i = src; i < dst; i++) {
                        Collections.swap(actionAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = src; i > dst; i--) {
                        Collections.swap(actionAdapter.getData(), i, i - 1);
                    }
                }
                // notifyItemMoved animates the move, and the two change calls then rebind the
                // holders now at src and dst.
                actionAdapter.notifyItemMoved(src, dst);
                actionAdapter.notifyItemChanged(src);
                actionAdapter.notifyItemChanged(dst);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });

        // Dragging starts off and is only enabled when the user switches to sort mode with tvSort.
        itemTouchHelperCallback.setLongPressDragEnabled(false);
        actionHelper = new ItemTouchHelper(itemTouchHelperCallback);
        actionHelper.attachToRecyclerView(binding.rvAction);
    }

    private void initListener() {
        binding.lytBottom.setOnClickListener(this::onClick);
        binding.tvSort.setOnClickListener(this::onClick);
        // Bound to the view lifecycle, so updates stop once the view is destroyed; each list
        // emitted replaces the adapter's data.
        viewModel.getLiveActionData().observe(getViewLifecycleOwner(), customUrlActions -> actionAdapter.setData(customUrlActions));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytBottom:
                // A null action opens the popup for a new entry; position 0 is only read by the
                // delete callback.
                showCreateCard(null, 0);
                break;
            case R.id.tvSort:
                // isEdit is read before toggetEdit flips it: leaving edit mode turns dragging off
                // and restores the sort label, and entering it turns dragging on and shows the
                // complete label.
                if (viewModel.isEdit()) {
                    itemTouchHelperCallback.setLongPressDragEnabled(false);
                    binding.tvSort.setText(ResourceUtils.getString(R.string.custon_url_sort_title));
                } else {
                    itemTouchHelperCallback.setLongPressDragEnabled(true);
                    binding.tvSort.setText(ResourceUtils.getString(R.string.caldedex_complete));
                }
                viewModel.toggetEdit();
                break;
        }
    }

    public boolean needSave() {
        return viewModel.checkNeedSave();
    }

    @Override
    public void showCreateCard(@Nullable CustomUrlAction urlAction, int position) {
        // Each popup action goes to the view model; delete uses the position captured when the
        // popup opened, and update and create both call insertUrlAction, with false and true.
        createUrlAction = new CustomUrlPopup(getActivity(), urlAction, new CustomUrlPopup.CreateUrlActionListener() {
            @Override
            public void delete(CustomUrlAction urlAction) {
                viewModel.deleteUrlAction(urlAction, position);
                createUrlAction = null;
            }

            @Override
            public void update(CustomUrlAction urlAction) {
                viewModel.insertUrlAction(urlAction, false);
                createUrlAction = null;
            }

            @Override
            public void create(CustomUrlAction urlAction) {
                viewModel.insertUrlAction(urlAction, true);
                createUrlAction = null;
            }

            @Override
            public void getUrlActionValue(String url, DefineAPIActionValueCallBack callBack) {
                viewModel.getUrlActionValue(url, callBack);
            }

            @Override
            public void loadIcon(SelectIconPopup.MatchResultCallback callback) {
                viewModel.loadIcon(callback);
            }

            @Override
            public void seachIcon(String q, SelectIconPopup.MatchResultCallback callback) {
                viewModel.seachIcon(q, callback);
            }
        });
        // A keyboard height above 0 means the keyboard is open; the height is forwarded only while
        // a popup is still assigned.
        new XPopup.Builder(getActivity()).autoOpenSoftInput(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                if (createUrlAction != null) {
                    createUrlAction.updateSoftStaus(height > 0);
                    createUrlAction.updateTipLayout(height);
                }
            }
        }).autoFocusEditText(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(createUrlAction).show();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_action;
    }

    @Override
    public CustomActionFragmentViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this fragment across configuration
        // changes, and assigns the field the other methods use.
        viewModel = ViewModelProviders.of(this, factory).get(CustomActionFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void notifyAdapterRemoveData(int index, int size) {
        // After the removal, the items from index onward are rebound so that they match their new
        // positions.
        actionAdapter.notifyItemRemoved(index);
        actionAdapter.notifyItemRangeChanged(index, size);
    }

    @Override
    public void notifyAdapterInsertData(int index, int size) {
        // After the insertion, size items starting at index are rebound.
        actionAdapter.notifyItemInserted(index);
        actionAdapter.notifyItemRangeChanged(index, size);
    }

    @Override
    public void notifyAdapterItemChange(int index) {
        actionAdapter.notifyItemChanged(index);
    }

    @Nullable
    public <T extends View> T getViewPager(int viewId) {
        // Returns the icon pager of the open popup only for that id; any other id, or no popup,
        // gives null.
        if (viewId == R.id.icon_iewpager && createUrlAction != null) {
            return createUrlAction.getViewPager(viewId);
        }
        return null;
    }
}
