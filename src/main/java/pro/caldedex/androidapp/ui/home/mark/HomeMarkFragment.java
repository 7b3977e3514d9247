/*
 * Shows a mark entry whose data arrives as a JSON string argument. onCreate reads the string from
 * the bundle, and once the view exists loadData parses it into a MarkWithSearchEngine and hands it
 * to HomeMarkFragmentViewModel.initData. onViewCreated first registers the fragment as the view
 * model's navigator, then fetches the binding, wires the click listener and loads the data last.
 */
package pro.caldedex.androidapp.ui.home.mark;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.utils.JsonTools;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.FragmentHomeMarkBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public class HomeMarkFragment extends BaseFragment<FragmentHomeMarkBinding, HomeMarkFragmentViewModel> implements HomeMarkFragmentNavigator, View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    private FragmentHomeMarkBinding binding;

    private String mParam1;

    @Inject
    ViewModelProviderFactory factory;

    private HomeMarkFragmentViewModel viewModel;

    /**
     * The JSON string goes into the arguments bundle so that it survives fragment recreation.
     */
    public static HomeMarkFragment newInstance(String param1) {
        HomeMarkFragment fragment = new HomeMarkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeMarkFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        viewModel.setNavigator(this);

        // initView must run before initListener, because initListener reads binding.
        initView();
        initListener();
        loadData();
    }

    private void initListener(){
        binding.firstConstraintLayout.setOnClickListener(this);
    }

    private void initView() {
        binding = getViewDataBinding();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // If the argument is null or empty, or parsing yields null, the view model never receives
        // data.
        if (!TextUtils.isEmpty(mParam1)) {
            MarkWithSearchEngine engine = (MarkWithSearchEngine) JsonTools.json2BeanObject(mParam1, MarkWithSearchEngine.class);
            if (engine != null) {
                viewModel.initData(engine);
            }
        }
    }

    /**
     * The mode is applied to the whole activity window, not only to this fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置软件盘的模式，
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public HomeMarkFragmentViewModel getViewModel() {
        // This also stores the view model in the field that onViewCreated and loadData
        // dereference.
        viewModel = ViewModelProviders.of(this, factory).get(HomeMarkFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_mark;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytTop:

                break;
                
        }
    }
}
