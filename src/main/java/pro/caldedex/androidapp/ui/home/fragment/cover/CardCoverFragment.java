/*
 * Screen for choosing a card cover. It shows a horizontal list fed from the view model, lets the
 * user pick a local image, uploads that image and hands the chosen cover to a listener. After the
 * view is created, the fragment registers as the view model's navigator, loads data for its string
 * argument and starts observing the list. Picking a local image checks the storage permissions,
 * opens the system picker with request code 1001 and passes the resolved file path to the view
 * model. The view model answers through updateCover, which starts the upload and a spinner;
 * uploadSuccess ends them.
 */
package pro.caldedex.androidapp.ui.home.fragment.cover;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ActivityBindings;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldedex.framework.base.BaseFragment;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pro.caldedex.androidapp.App;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.GroupBoxAdapter;
import pro.caldedex.androidapp.callback.TagClickActionListener;
import pro.caldedex.androidapp.databinding.FragmentCardCoverBinding;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.utils.FileChooseUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class CardCoverFragment extends BaseFragment<FragmentCardCoverBinding, CardCoverViewModel> implements EasyPermissions.PermissionCallbacks, CardCoverNavigator, View.OnClickListener {
    private FragmentCardCoverBinding binding;
    private CardCoverViewModel viewModel;
    private String mParam1;
    /**
     * Null when the system recreates the fragment through the no-argument constructor, because the
     * listener is not stored in the arguments. For that reason every use checks it for null.
     */
    private TagClickActionListener listener;
    /**
     * Rotates a full turn around the view's centre. Its timing and repeat settings are applied in
     * onViewCreated, and it drives the loading spinner during an upload.
     */
    private Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    public CardCoverFragment() {
    }

    public CardCoverFragment(TagClickActionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener goes to the constructor, while param1 goes into the arguments bundle so that
     * onCreate can read it back.
     */
    public static CardCoverFragment newInstance(String param1, TagClickActionListener listener) {
        CardCoverFragment fragment = new CardCoverFragment(listener);
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    // The host screen's fragment component fills the injected members (the app holds no AndroidInjector).
    @Override
    public void performDependencyInjection() {
        ((ActivityBindings.Stubs) new FragmentComponentManager(this).generatedComponent()).onCardCoverFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mParam1 stays null and that null is what loadData passes to the view
        // model.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel must already be assigned by getViewModel at this point, and the navigator is
        // set before initData so that the view model's callbacks have a target.
        viewModel.setNavigator(this);

        initView();
        loadData();
        initListener();

        // Linear, one second per turn, repeating without end until uploadSuccess clears it.
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_cover;
    }

    private void initView() {
        binding = getViewDataBinding();
        // The adapter starts with an empty list and is filled later by the LiveData observer in
        // initListener.
        tagSelAdapter = new GroupBoxAdapter(new ArrayList<>(), getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(tagSelAdapter);
    }

    private void loadData() {
        viewModel.initData(mParam1);
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(this);
        binding.tvModalCancle.setOnClickListener(this);
        binding.tvModalComplete.setOnClickListener(this);
        binding.lytLocalUpload.setOnClickListener(this);

        // Each emitted list replaces the adapter's data. Delivery follows the view's lifecycle,
        // not the fragment's own.
        viewModel.getLiveCoverData().observe(getViewLifecycleOwner(), result -> {
            tagSelAdapter.setData(result);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the mode on the whole activity window, not only on this fragment: the keyboard
        // stays hidden on entry and the content pans instead of resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public CardCoverViewModel getViewModel() {
        // Scoped to this fragment, so the same view model instance comes back while the fragment
        // lives. Relies on factory being injected before this runs.
        viewModel = ViewModelProviders.of(this, factory).get(CardCoverViewModel.class);
        return viewModel;
    }

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // Clearing goes through the view model; any change on screen comes back through
                // the navigator callbacks.
                viewModel.clearCover();
                break;
            case R.id.lytLocalUpload:
                checkPermission();
                break;
            case R.id.tvModalCancle:
                if (listener != null) {
                    listener.back();
                }
                break;
            case R.id.tvModalComplete:
                if (listener != null) {
                    // Hands over the cover held by the view model's engine, so after an upload
                    // Complete only becomes usable again once uploadSuccess has run.
                    listener.updateCover(viewModel.engine.getCover());
                }
                break;
        }
    }

    private void openImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The same code, 1001, is used for the permission request, and onActivityResult only
        // reacts to this code with RESULT_OK.
        startActivityForResult(intent, 1001);
    }

    public void checkPermission() {

        // Both permissions must already be granted before the picker opens directly; otherwise
        // EasyPermissions asks for them and the callbacks below continue.
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            openImage();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.caldedex_permission_tip), 1001, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the picker without checking requestCode, so any grant reported here leads to the
        // picker.
        openImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.show(getString(R.string.caldedex_permission_refuse));
    }

    @Override
    public void showEmptySuggest() {
        // Hides the suggestion area and swaps the upload label to its local-upload text.
        binding.lytSuggest.setVisibility(View.GONE);
        binding.tvUploadLocal.setText(getContext().getString(R.string.edit_cover_local_upload));
    }

    GroupBoxAdapter tagSelAdapter;

    @Override
    public void updateCover() {
        binding.ivCover.setVisibility(View.VISIBLE);

        // The first load only produces a bitmap for upload. Complete is disabled and the spinner
        // starts when the bitmap is ready, so the user cannot finish before uploadSuccess enables
        // it again.
        Glide.with(getContext()).asBitmap().load(viewModel.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.tvModalComplete.setEnabled(false);
                binding.lytLoading.setVisibility(View.VISIBLE);
                binding.ivLoading.startAnimation(rotate);
                viewModel.uploadFile(resource);
            }
        });

        // A second, separate load shows the same cover centre-cropped in ivCover, independent of
        // the upload.
        Glide.with(getContext()).asBitmap().load(viewModel.getCover()).transform(new CenterCrop()).into(binding.ivCover);
    }

    @Override
    public void uploadSuccess() {
        // Undoes the three steps started in updateCover: Complete is enabled again, the rotation
        // is stopped and the loading overlay is hidden.
        binding.tvModalComplete.setEnabled(true);
        binding.ivLoading.clearAnimation();
        binding.lytLoading.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 1001) {
            Uri uri = data.getData();
            // Turns the picker's content Uri into an absolute file path, which the view model
            // receives instead of the Uri.
            String filePath = FileChooseUtil.getFileAbsolutePath(App.getInstance(), uri);
            viewModel.updateCover(filePath);
        }
    }
}
