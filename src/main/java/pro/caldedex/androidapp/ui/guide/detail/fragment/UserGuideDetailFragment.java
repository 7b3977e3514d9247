/*
 * Shows one user guide entry. newInstance stores a string argument. Once the view exists, the
 * fragment sets itself as the view model's navigator, keeps the data binding, wires the footer
 * click and hands the argument to the view model. The view model is built from the injected
 * factory, and a footer click passes its content text to RouterManager.openBrower.
 */
package pro.caldedex.androidapp.ui.guide.detail.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ActivityBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.caldedex.framework.base.BaseFragment;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.FragmentUserGuideDetailBinding;
import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public class UserGuideDetailFragment extends BaseFragment<FragmentUserGuideDetailBinding, UserGuideDetailFragmentViewModel> implements UserGuideDetailFragmentNavigator {
    /**
     * Must be injected before getViewModel runs, because ViewModelProviders builds the view model
     * with it.
     */
    @Inject
    ViewModelProviderFactory factory;
    private FragmentUserGuideDetailBinding binding;
    private UserGuideDetailFragmentViewModel viewModel;


    public static UserGuideDetailFragment newInstance(String typeIcon) {

        UserGuideDetailFragment fragment = new UserGuideDetailFragment();
        Bundle args = new Bundle();

        // The key "param1" must match the one read in onViewCreated. A fragment created without
        // newInstance has no arguments and binds no content.
        args.putString("param1", typeIcon);
        fragment.setArguments(args);
        return fragment;
    }


    // The host screen's fragment component fills the injected members (the app holds no AndroidInjector).
    @Override
    public void performDependencyInjection() {
        ((ActivityBindings.Stubs) new FragmentComponentManager(this).generatedComponent()).onUserGuideDetailFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and makes the window pan instead of resizing. This
        // changes the host activity's whole window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModel is assigned only in getViewModel, so that method must have run before this
        // point; otherwise this call throws a NullPointerException.
        viewModel.setNavigator(this);

        // initView must run before initListener, which dereferences the binding that initView
        // stores.
        initView();

        initListener();

        if (getArguments() != null) {
            viewModel.bindContent(getArguments().getString("param1"));
        }
    }

    private void initView() {
        binding = getViewDataBinding();
    }


    private void initListener() {
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.openBrower(getActivity(), viewModel.getContentText());
            }
        });
    }


    @Override
    public UserGuideDetailFragmentViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so repeated calls return the
        // same instance. The field keeps it for onViewCreated and the click listener.
        viewModel = ViewModelProviders.of(this, factory).get(UserGuideDetailFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_guide_detail;
    }


}
