/*
 * Shows tags in two lists, selected tags and existing tags, each backed by a GroupBoxAdapter that
 * is filled from LiveData in TagUpdateViewModel. onCreate reads the string argument, and once the
 * view exists it goes to the view model's initData. A TAG_SELECT_UPDATE event on LiveEventBus asks
 * the view model to refresh the selection, and the view model can call back through
 * notifyAdapterRemoveData. Cancel and create-tag clicks go to a TagClickActionListener.
 */
package pro.caldedex.androidapp.ui.home.fragment.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.caldedex.data.entity.Tag;
import com.caldedex.framework.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.GroupBoxAdapter;
import pro.caldedex.androidapp.callback.TagClickActionListener;
import pro.caldedex.androidapp.databinding.FragmentTagUpdateBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public class TagUpdateFragment extends BaseFragment<FragmentTagUpdateBinding, TagUpdateViewModel> implements TagUpdateNavigator, View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    private FragmentTagUpdateBinding binding;

    private String mParam1;

    @Inject
    ViewModelProviderFactory factory;

    private TagUpdateViewModel viewModel;

    /**
     * Only the one-argument constructor sets this field. After the no-argument constructor it
     * stays null, and onClick then ignores cancel and create-tag clicks.
     */
    private TagClickActionListener listener;

    GroupBoxAdapter tagExsitAdapter;
    GroupBoxAdapter tagSelAdapter;

    /**
     * param1 goes into the arguments bundle, which the framework keeps across fragment recreation.
     * The listener lives only in the instance field.
     */
    public static TagUpdateFragment newInstance(String param1,TagClickActionListener listener) {
        TagUpdateFragment fragment = new TagUpdateFragment(listener);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public TagUpdateFragment() {
    }

    public TagUpdateFragment(TagClickActionListener listener) {
        this.listener = listener;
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
        // viewModel is assigned only inside getViewModel(), so that method must already have run
        // before this line.
        viewModel.setNavigator(this);

        initView();
        // initData runs before the observers attach. LiveData hands its latest value to each new
        // observer, so data set here still reaches both adapters.
        loadData();
        initListener();

    }

    private void initView() {
        binding = getViewDataBinding();

        tagSelAdapter = new GroupBoxAdapter(new ArrayList<Tag>(),getContext());
        binding.newSelRv.setAdapter(tagSelAdapter);

        tagExsitAdapter = new GroupBoxAdapter(new ArrayList<Tag>(),getContext());
        binding.existRv.setAdapter(tagExsitAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        viewModel.initData(mParam1);
    }

    private void initListener(){
        binding.tvModalCancle.setOnClickListener(this);
        binding.tvModalComplete.setOnClickListener(this);
        binding.lytCreateTag.setOnClickListener(this);
        // The observers are tied to the view lifecycle owner, so they are dropped when the view is
        // destroyed and a recreated view does not stack duplicates.
        viewModel.getLiveTagDataExist().observe(getViewLifecycleOwner(),list ->{
            tagExsitAdapter.setData(list);
        });

        viewModel.getLiveTagDataSel().observe(getViewLifecycleOwner(),list ->{
            tagSelAdapter.setData(list);
        });

        // The posted Tag is never read; each event on this key only triggers a refresh.
        LiveEventBus.get("TAG_SELECT_UPDATE", Tag.class).observe(getViewLifecycleOwner(),tag -> {
            viewModel.updateSel();
        });
        
    }

    /**
     * The mode is set on the host activity's window, so it remains in effect for that activity
     * after this fragment leaves.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置软件盘的模式，
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public TagUpdateViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(TagUpdateViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tag_update;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvModalCancle:
                if(listener != null){
                    listener.finish();
                }
                break;
            case R.id.lytCreateTag:
                if(listener != null){
                    listener.addTag();
                }
                break;
                
        }
    }

    @Override
    public void notifyAdapterRemoveData(int position, int size) {
        // notifyItemRemoved animates the removal. notifyItemRangeChanged then rebinds size rows
        // starting at position. For example, position 2 and size 3 rebinds rows 2 to 4, whose
        // indices have shifted.
        tagSelAdapter.notifyItemRemoved(position);
        tagSelAdapter.notifyItemRangeChanged(position,size);
    }
}
