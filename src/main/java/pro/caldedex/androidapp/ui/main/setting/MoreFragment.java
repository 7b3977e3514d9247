/*
 * Fragment for the more tab: rounded section cards whose rows open other screens, plus a search
 * shortcut, an add popup and an update check. onViewCreated registers this as the view model's
 * navigator, fills the binding, loads data and then attaches listeners. Most row taps go through
 * onClick, which routes by view id, mostly via RouterManager. The recycle bin row has its own
 * listener, and the update row starts a check in the view model. A search-engine-init bus event
 * reruns initData.
 */
package pro.caldedex.androidapp.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.bean.UpgradeBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.FragmentSettingBinding;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.home.AddActionCard;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.MainFragment;
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.utils.LocaleUtils;
import pro.caldedex.androidapp.utils.ShowNotificationUtils;
import pro.caldedex.androidapp.utils.UserProUtils;

public class MoreFragment extends BaseFragment<FragmentSettingBinding, MoreViewModel> implements MainFragment, MoreNavigator, View.OnClickListener {

    @Inject
    ViewModelProviderFactory factory;
    private MoreViewModel viewModel;
    private final MoreFragmentDelegate delegate = new MoreFragmentDelegate(this);

    /**
     * Package-visible binding filled in initView. All listener and popup code dereferences it, so
     * initView must run first.
     */
    FragmentSettingBinding binding;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is set only by getViewModel, so that method must have run before this point or
        // this call fails on null.
        viewModel.setNavigator(this);
        initView();
        loadData();
        initListener();
    }

    private void initView() {
        binding = getViewDataBinding();

        // Clipping each section to its outline keeps child views inside the card's background
        // shape, such as rounded corners.
        binding.llAccount.setClipToOutline(true);
        binding.llUsage.setClipToOutline(true);
        binding.llPreference.setClipToOutline(true);
        binding.llGuide.setClipToOutline(true);
    }

    private void loadData() {
        viewModel.initData();
    }

    private void initListener() {
        binding.lytSearch.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.lytCaldedexPro.setOnClickListener(this);
        binding.lytAccount.setOnClickListener(this);
        binding.lytReferral.setOnClickListener(this);
        binding.lytStatistics.setOnClickListener(this);
        binding.lytSync.setOnClickListener(this);
        binding.lytTheme.setOnClickListener(this);
        binding.extensionRL.setOnClickListener(this);
        binding.lytSetting.setOnClickListener(this);
        binding.lytFilter.setOnClickListener(this);
        binding.lytShare.setOnClickListener(this);
        binding.lytUserGuide.setOnClickListener(this);
        binding.lytAbout.setOnClickListener(this);
        binding.lytUpdate.setOnClickListener(this);
        binding.lytPreferences.setOnClickListener(this);
        // The recycle bin row bypasses onClick and starts RecycleBinActivity from getContext,
        // which must not be null while attached.
        binding.recycleBinGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), RecycleBinActivity.class));
            }
        });

        // The engine payload is ignored; any engine initialisation just reloads this screen's
        // data.
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine.class).observe(this, t -> {
            viewModel.initData();
        });
    }

    @Override
    public MoreViewModel getViewModel() {
        // ViewModelProviders returns the same MoreViewModel for this fragment on every call and
        // uses the injected factory only to create it the first time.
        viewModel = ViewModelProviders.of(this, factory).get(MoreViewModel.class);
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        // Routes by clicked view id. Ids with no case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ivAdd:
                showCreateCard();
                break;
            case R.id.lytSetting:
                startActivity(new Intent(getActivity(), SuperSettingActivity.class));
                break;
            case R.id.lytTheme:
                startActivity(new Intent(getActivity(), ThemeActivity.class));
                break;
            case R.id.lytAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.lytSync:
                RouterManager.openHistorySyncActivity(getActivity());
                break;
            case R.id.lytCaldedexPro:
                RouterManager.openProAccountActivity(getActivity());
                break;
            case R.id.lytAccount:
                RouterManager.openAccountActivity(getActivity());
                break;
            case R.id.lytFilter:
                RouterManager.openWhiteListActivity(getActivity());
                break;
            case R.id.lytShare:
                RouterManager.openShareManagerActivity(getActivity());
                break;
            case R.id.lytStatistics:
                // The language is zh only when the current locale is Simplified Chinese; every
                // other locale maps to en.
                String lang = (LocaleUtils.INSTANCE.isCurrentSimplifyChinese()) ? "zh":"en";
                // Appends pro status, theme mode and language to the view model's statistics URL;
                // for example, a URL ending in ?a=1 becomes ?a=1&isPro=false&theme=…&lang=en. Each
                // parameter starts with &, so the base URL is expected to already hold a query
                // string.
                RouterManager.openWebviewActivity(getActivity(), getString(R.string.more_statistics),
                        viewModel.getStatisticsUrl() + "&isPro=" + UserProUtils.INSTANCE.isPro() + "&theme=" + viewModel.getThemeModeParam() + "&lang="+lang , getString(R.string.main_more));
                break;
            case R.id.lytUserGuide:
                RouterManager.openUserGuideActivity(getActivity());
                break;
            case R.id.lytUpdate:
                // Opens no screen; it only starts the upgrade check in the view model.
                viewModel.getAndroidUpgrade();
                break;
            case R.id.lytReferral:
                RouterManager.openReferralActivity(getActivity());
                break;
            case R.id.extensionRL:
                RouterManager.openExtensionActivity(getActivity());
                break;
            case R.id.lytPreferences:
                RouterManager.openPreferencesActivity(getActivity());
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
        return R.layout.fragment_setting;
    }

    @Override
    public void showCreateCard() {
        // The card's click goes to MainActivity.handleAddAction, so the host activity must be a
        // MainActivity or the cast throws.
        AddActionCard addActionCard = new AddActionCard(getActivity(), 5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).handleAddAction(v);
            }
        });

        // The popup anchors at the add icon with a vertical offset of 20, closes on back press or
        // an outside touch, and is destroyed on dismiss, so each tap builds a fresh card.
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

    @Override
    public void showUpdateView(int flag, UpgradeBean mUpgrade) {
        switch (flag) {
            case 1:
                ((MainActivity) getActivity()).showUpdateView(mUpgrade, false);
                break;
            case 2:
                ShowNotificationUtils.showNotification(getActivity(), R.string.more_update_failed);
                break;
            case 0:
                ShowNotificationUtils.showNotification(getActivity(), R.string.more_update_check_new);
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        // Returns whatever getActivity returns, which is null when the fragment is not attached.
        return getActivity();
    }
}
