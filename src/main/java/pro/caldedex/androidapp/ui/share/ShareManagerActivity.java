/*
 * Screen listing share history in a RecyclerView, with two mutually exclusive tabs that switch the
 * ViewModel's data type. The ViewModel pushes lists through LiveData into the injected
 * HistoryAdapter. It calls back through ShareManagerNavigator to toggle the spinner, refresh one
 * row, or open the action popup for an item. viewModel is assigned only in getViewModel, so the
 * base class must call that before initPageBinding, initView and initListener, which all
 * dereference it.
 */
package pro.caldedex.androidapp.ui.share;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.bean.ShareDetailBean;
import com.caldedex.framework.base.BaseActivity;
import com.lxj.xpopup.XPopup;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.HistoryAdapter;
import pro.caldedex.androidapp.databinding.ActivityShareManagerBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.view.DividerItemLine48;

public class ShareManagerActivity extends BaseActivity<ActivityShareManagerBinding, ShareManagerViewModel> implements
        ShareManagerNavigator, View.OnClickListener {

    /**
     * Used only in getViewModel, so it must be injected before that runs.
     */
    @Inject
    ViewModelProviderFactory factory;

    private ActivityShareManagerBinding binding;

    private ShareManagerViewModel viewModel;

    @Inject
    HistoryAdapter historyAdapter;


    @Override
    protected void initData() {
        viewModel.initData();
    }


    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvEngine.setOnClickListener(this);
        binding.tvMark.setOnClickListener(this);
        // The observer is tied to this activity's lifecycle. Each emission replaces the adapter's
        // whole data set.
        viewModel.getLiveData().observe(this, data -> {
            historyAdapter.setData(data);
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab click sets one tab selected and clears the other, then reloads with that tab's
        // type: 1 for tvEngine, 2 for tvMark.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvEngine:
                binding.tvEngine.setSelected(true);
                binding.tvMark.setSelected(false);
                viewModel.updateDataType(1);
                break;
            case R.id.tvMark:
                binding.tvEngine.setSelected(false);
                binding.tvMark.setSelected(true);
                viewModel.updateDataType(2);
                break;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showShareManagerPopup(ShareDetailBean bean, int position) {
        // The listener captures this bean and position, so openShare acts on exactly the item that
        // opened the popup.
        ShareManagerPopup popup = new ShareManagerPopup(this, bean, new ShareManagerPopup.ShareOptListener() {
            @Override
            public void openShare() {
                viewModel.openShare(bean,position);
            }
        });
        new XPopup.Builder(ShareManagerActivity.this)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Refreshes only that row rather than resetting the whole list.
     */
    @Override
    public void notifyItemChanged(int position) {
        historyAdapter.notifyItemChanged(position);
    }

    @Override
    public void showLoading() {
        binding.spinKit.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoading() {
        binding.spinKit.setVisibility(View.GONE);
    }

    @Override
    protected void initPageBinding() {
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
    }

    @Override
    protected void initView() {
        // These lines match the state a tvEngine click produces, so the first load and a later tab
        // switch behave the same.
        binding.tvEngine.setSelected(true);//默认进来显示引擎
        viewModel.updateDataType(1);//默认显示引擎
        binding.rvHistory.addItemDecoration(new DividerItemLine48(this));
        binding.rvHistory.setAdapter(historyAdapter);
    }

    @Override
    public ShareManagerViewModel getViewModel() {
        // ViewModelProviders.of scopes the ViewModel to this activity, so the same instance comes
        // back across configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(ShareManagerViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_manager;
    }


}
