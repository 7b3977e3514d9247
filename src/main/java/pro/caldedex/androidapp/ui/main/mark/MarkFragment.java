/*
 * Fragment for the marks tab. It lists search engines in a RecyclerView and opens the all-marks,
 * search and add actions from its header. onViewCreated registers this as the view model's
 * navigator, binds the adapter, attaches click and bus listeners, then asks the view model to
 * load. Engine lists come back through the view model's LiveData and are handed to the injected
 * adapter. Engine-init, mark-update and mark-create bus events each trigger a full reload.
 */
package pro.caldedex.androidapp.ui.main.mark;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import unnamed.HiltMarkFragmentBase;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.databinding.FragmentMarkBinding;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.home.AddActionCard;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainFragment;

public class MarkFragment extends HiltMarkFragmentBase<FragmentMarkBinding, MarkFragmentViewModel> implements MarkFragmentNavigator, View.OnClickListener, MainFragment {

    @Inject
    ViewModelProviderFactory factory;
    private MarkFragmentViewModel viewModel;

    private FragmentMarkBinding binding;
    @Inject
    SearchEngineAdapter searchEngineAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is assigned only in getViewModel, so that method must have run before this
        // point or this call fails on null.
        viewModel.setNavigator(this);
        initView();
        initListener();
        // Loading comes after initListener, so the LiveData and bus observers are already
        // registered when the first results arrive.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
        viewModel.initData();
    }

    private void initListener() {
        binding.lytMark.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.lytSearch.setOnClickListener(this);
        // Observed with the fragment as lifecycle owner. Each emitted list is passed whole to the
        // adapter.
        viewModel.getLiveEngineData().observe(this, searchEngines -> {
            searchEngineAdapter.setData(searchEngines);
        });
        // The event payload is ignored; any engine initialisation just reruns initData.
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine.class).observe(this, t -> {
            viewModel.initData();
        });

        // Mark updates and creations also discard their payload and reload the whole list instead
        // of patching one item.
        LiveEventBus.get("MARK_UPDATE", Mark.class).observe(this, t -> {
            viewModel.initData();
        });
        LiveEventBus.get("MARK_CREATE", Mark.class).observe(this, t -> {
            viewModel.initData();
        });
    }

    private void initView() {
        // binding is filled here, so initListener and showCreateCard must run after initView or
        // they would dereference null.
        binding = getViewDataBinding();
        binding.rvCollect.setAdapter(searchEngineAdapter);
    }

    @Override
    public MarkFragmentViewModel getViewModel() {
        // ViewModelProviders returns the same MarkFragmentViewModel for this fragment on every
        // call and uses the injected factory only to create it the first time.
        viewModel = ViewModelProviders.of(this, factory).get(MarkFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytMark:
                RouterManager.openHomeActivity(getActivity(), getActivity().getString(R.string.main_all_mark), 9);
                break;
            case R.id.ivAdd:
                showCreateCard();
                break;
            case R.id.lytSearch:
                RouterManager.openSearchActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mark;
    }

    @Override
    public void showCreateCard() {
        // The card's click goes to MainActivity.handleAddAction, so this requires the host
        // activity to be a MainActivity; the cast throws otherwise.
        AddActionCard addActionCard = new AddActionCard(getActivity(), 5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).handleAddAction(v);
            }
        });

        // The popup anchors at the add icon with a vertical offset of 20, closes on back press or
        // an outside touch, and is destroyed on dismiss, so each tap builds a new card.
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .atView(binding.ivAdd)
                .offsetY(20)
                .enableDrag(true)
                .asCustom(addActionCard)
                .show();
    }
}
