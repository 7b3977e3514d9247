/*
 * Screen for editing a card's search engine: title, description, content, cover and star state.
 * onCreate reads a string argument and an action type. onViewCreated then registers the fragment
 * as the view model's navigator, picks a layout variant by action type, asks the view model to
 * load data, and wires clicks and text watchers. Text edits write straight into viewModel.engine,
 * which Complete hands to the listener. Delete, archive, move, tag and cover actions go to the
 * listener, while starring goes through the view model, which answers with updateStar and
 * updateCover. The public methods at the end let the host forward results from other screens into
 * the view model.
 */
package pro.caldedex.androidapp.ui.home.fragment.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ActivityBindings;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.utils.ScreenUtils;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.callback.CardEditClickActionListener;
import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.databinding.FragmentCardEditBinding;
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.PopupUtils;

public class CardEditFragment extends BaseFragment<FragmentCardEditBinding, CardEditViewModel> implements CardEditNavigator, View.OnClickListener {
    /**
     * Chooses the layout variant in initView: 0, 1 or 2. Any other value leaves the layout as
     * inflated. Without arguments it keeps the int default 0.
     */
    int actionType;
    private FragmentCardEditBinding binding;
    CardEditViewModel viewModel;
    private String mParam1;
    private final CardEditFragmentDelegate delegate = new CardEditFragmentDelegate(this);
    /**
     * Null after recreation through the no-argument constructor, which is why each click path
     * checks it.
     */
    private CardEditClickActionListener listener;

    public CardEditFragment() {
    }

    public CardEditFragment(CardEditClickActionListener listener) {
        this.listener = listener;
    }

    /**
     * param1 and actionType go into the arguments under the keys param1 and param2, which onCreate
     * reads back.
     */
    public static CardEditFragment newInstance(String param1, int actionType, CardEditClickActionListener listener) {
        CardEditFragment fragment = new CardEditFragment(listener);
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("param2", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    // The host screen's fragment component fills the injected members (the app holds no AndroidInjector).
    @Override
    public void performDependencyInjection() {
        ((ActivityBindings.Stubs) new FragmentComponentManager(this).generatedComponent()).onCardEditFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            actionType = getArguments().getInt("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before loadData so that the view model's updateCover and updateStar calls reach this
        // fragment.
        viewModel.setNavigator(this);

        initView();
        loadData();
        initListener();
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_edit;
    }

    private void initView() {
        binding = getViewDataBinding();
        // Tapping anywhere in the scroll container focuses the content field and opens the
        // keyboard, so the whole area acts as the editor.
        binding.etContentScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etContentText.requestFocus();
                KeyboardUtils.showSoftInput(binding.etContentText);
            }
        });
        // Each time the content field gains focus, the caret moves to the end of the existing
        // text.
        binding.etContentText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.etContentText.setSelection(binding.etContentText.getText().length());
            }
        });

        switch (actionType) {
            // Variant 0 hides only the collect star.
            case 0:
                binding.lytCollectStar.setVisibility(View.GONE);
                break;
            case 1:
                // Variant 1 swaps the bottom action bar for the collect star and fixes the edit
                // area height at 274 dp, converted to pixels.
                binding.lytBottomAction.setVisibility(View.GONE);
                binding.lytCollectStar.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.lytEditInfo.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(getContext(), 274);
                binding.lytEditInfo.setLayoutParams(layoutParams);
                break;
            case 2:
                // Variant 2 hides the collect star, delete and archive, so those click handlers
                // cannot be reached.
                binding.lytCollectStar.setVisibility(View.GONE);
                binding.lytDelete.setVisibility(View.GONE);
                binding.lytArchive.setVisibility(View.GONE);
                break;
        }
    }

    private void loadData() {
        viewModel.initData(mParam1);
    }

    private void initListener() {
        binding.lytDelete.setOnClickListener(this);
        binding.lytArchive.setOnClickListener(this);
        binding.lytStar.setOnClickListener(this);
        binding.lytGroup.setOnClickListener(this);
        binding.lytCollectStar.setOnClickListener(this);
        binding.lytTag.setOnClickListener(this);
        binding.lytCover.setOnClickListener(this);
        binding.tvModalCancle.setOnClickListener(this);
        binding.tvModalComplete.setOnClickListener(this);

        // The title and description are filled in before their watchers are attached, so these
        // initial setTexts do not write back into engine.
        binding.etTitle.setText(viewModel.getTitle().get());
        // Places the caret at the end of the prefilled title.
        binding.etTitle.setSelection(binding.etTitle.getText().length());
        binding.etDesc.setText(viewModel.getDescription().get());

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke overwrites the engine's title, so the engine always matches the
                // field and Complete needs no separate read.
                viewModel.engine.setTitle(s.toString());
            }
        });

        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.engine.setDescription(s.toString());
            }
        });

        binding.etContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The content field has no prefill here, so its watcher only writes edits the user
                // makes after the view is built.
                viewModel.engine.setContent(s.toString());
            }
        });
    }

    @Override
    public void updateCover(String cover, int categoryType, boolean isUserIcon) {
        // Category type 1 shows the cover string as text in tvInbox instead of an image. Every
        // other value shows ivFolder.
        if (categoryType == 1) {
            binding.ivFolder.setVisibility(View.GONE);
            binding.tvInbox.setVisibility(View.VISIBLE);
            binding.tvInbox.setText(cover);
        } else {
            binding.ivFolder.setVisibility(View.VISIBLE);
            binding.tvInbox.setVisibility(View.GONE);
            // An empty or null cover falls back to the folder icon without starting a Glide load.
            if(TextUtils.isEmpty(cover)){
                binding.ivFolder.setImageResource(R.mipmap.icon_folder);
            }else{
                // Loads the thumbnail URL derived from cover, with the folder icon as placeholder
                // and as error image.
                Glide.with(getActivity()).load(ImageUtils.getThumbImageUrl(cover)).error(R.mipmap.icon_folder).placeholder(R.mipmap.icon_folder).into(binding.ivFolder);
                // Runs right after the asynchronous load is started. A plain cover has its colour
                // filter cleared, and a user icon is handed to loadRemixIcon.
                if (!isUserIcon) {
                    binding.ivFolder.clearColorFilter();
                } else {
                    ImageUtils.loadRemixIcon(getActivity(), binding.ivFolder);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies to the whole activity window: the keyboard stays hidden on entry and the content
        // pans instead of resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public CardEditViewModel getViewModel() {
        // Fragment-scoped and built with the injected factory. onViewCreated relies on viewModel
        // being assigned here first.
        viewModel = ViewModelProviders.of(this, factory).get(CardEditViewModel.class);
        return viewModel;
    }

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytDelete:
                // Hides the keyboard before the popup so that the popup is not covered or shifted
                // by it.
                KeyboardUtils.hideSoftInput(binding.etTitle);
                // The message is formatted with the engine's current title, including unsaved
                // edits. Only confirm calls the listener, and cancel does nothing.
                PopupUtils.showConfirmPopup(getContext(),false, String.format(getContext().getString(R.string.delete_engine_title), viewModel.engine.getTitle()), null, new ConfirmCallback() {
                    @Override
                    public void confirm() {
                        if (listener != null) {
                            listener.delete();
                        }
                    }

                    @Override
                    public void cancle() {

                    }
                });
                break;
            case R.id.lytArchive:
                if (listener != null) {
                    listener.archive();
                    // Runs only when a listener took the archive. A reminder value of 1 moves to
                    // 2; any other value is left as it is.
                    if (SystemInfoRegistry.INSTANCE.getArchiveReminder() == 1) {
                        SystemInfoRegistry.INSTANCE.setArchiveReminder(2);
                    }
                }
                break;
            case R.id.lytCollectStar:
            // Both star controls do the same thing; which one is visible depends on actionType.
            case R.id.lytStar:
                viewModel.starEngine();
                break;
            case R.id.lytGroup:
                if (listener != null) {
                    listener.switchMove();
                }
                break;
            case R.id.lytTag:
                if (listener != null) {
                    listener.switchTag();
                }
                break;
            case R.id.lytCover:
                if (listener != null) {
                    listener.switchCover();
                }
                break;
            case R.id.tvModalCancle:
                if (listener != null) {
                    listener.finish();
                }
                break;
            case R.id.tvModalComplete:
                if (listener != null) {
                    // Passes the same engine object that the text watchers have been changing.
                    listener.updateSearchEngineInfo(viewModel.engine);
                }
                break;
        }
    }

    @Override
    public void updateStar(boolean star) {
        // Both icons are updated so that whichever one the current variant shows stays in sync.
        binding.ivStar.setSelected(star);
        binding.ivCollectStar.setSelected(star);
    }

    /**
     * Entry point for the host to pass tag changes, chosen on another screen, into the view model.
     */
    public void updateTag(List<TreeData<TagWithSearchEngine>> addTags, List<TreeData<TagWithSearchEngine>> removeTags) {
        viewModel.updateTags(addTags, removeTags);
    }

    public void createGroup(String groupName) {
        viewModel.createGroup(groupName);
    }

    public void move(String groupId) {
        viewModel.move(groupId);
    }

    /**
     * Unlike the three-argument navigator callback, this overload sends a new cover URL to the
     * view model rather than drawing it.
     */
    public void updateCover(String coverUrl) {
        viewModel.updateCover(coverUrl);
    }
}
