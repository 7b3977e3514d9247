/*
 * Shows a popup form for naming a group and choosing its cover, in create mode when no group is
 * given and edit mode otherwise. The constructor picks the mode, initViews fills the views from
 * the group, and bindClickListeners wires the buttons and name field. Name edits and direct icon
 * picks are written straight into the group, while other cover picker results are passed to the
 * callback. Confirm dismisses the popup and hands the group to onAddGroup or onEditGroup depending
 * on the mode.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.IconItemBean;
import com.caldedex.data.entity.GroupBean;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;

public class GroupEditView extends BasePopup implements View.OnClickListener {

    public interface GroupEditCallback {
        void onAddGroup(GroupBean group);

        void onEditGroup(GroupBean group);

        void onCoverIcon(IconPickerFragment.IconPickerResult res);

        void onCoverText(String text, IconPickerFragment.IconPickerResult res);
    }

    /**
     * Set only in the constructor, from whether the given group was null; initViews and onClick
     * branch on it.
     */
    public int mode = 0; // 0编辑，1新建
    public GroupEditCallback listener;

    /**
     * In edit mode this is the caller's own object, so typing and icon picks change it in place
     * before confirm is pressed.
     */
    public GroupBean group;

    public ImageView coverImage;
    public View coverButton;
    public TextView coverText;
    public EditText nameInput;
    /**
     * Null until the cover button is first tapped; findCoverViewById reads it.
     */
    public IconPickerFragment coverPicker;

    public GroupEditView(Context context, GroupBean group, GroupEditCallback callback) {
        super(context);

        this.showContainer = true;
        this.showOptionalView = false;
        // A null group means create mode, with a fresh GroupBean to collect the input.
        if (group == null) {
            mode = 1;
            this.group = new GroupBean();
        } else {
            this.group = group;
        }
        listener = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_group_view;
    }

    @Override
    public void initViews() {
        coverButton = findViewById(R.id.btn_cover);
        coverImage = findViewById(R.id.image_group_cover);
        coverText = findViewById(R.id.text_group_cover);
        nameInput = findViewById(R.id.input_group_name);

        if (mode == 1) {
            contentText.setText(getContext().getString(R.string.popup_new_group));
            cancelButton.setEnabled(false);
        } else {
            contentText.setText(getContext().getString(R.string.popup_edit_group));
            // Fills the views from the existing group; setSelection puts the cursor after the last
            // character, so getGroupName must not return null here.
            updateCoverView();
            nameInput.setText(group.getGroupName());
            nameInput.setSelection(group.getGroupName().length());
        }
    }

    private void initCoverPicker() {
        // Only onIconPicked writes into group and redraws the cover; picker results and text picks
        // are forwarded to the listener unchanged.
        coverPicker = new IconPickerFragment(this.getContext(), new IconPickerFragment.CoverPickCallback() {
            @Override
            public void onPickerResult(IconPickerFragment.IconPickerResult res) {
                listener.onCoverIcon(res);
            }

            @Override
            public void onIconPicked(IconItemBean iconItem) {
                group.setCoverAdaptive(iconItem.isAdaptive());
                group.setCoverContent(iconItem.getContent());
                group.setCoverType(iconItem.getType());
                updateCoverView();
            }

            @Override
            public void onTextPicked(String text, IconPickerFragment.IconPickerResult res) {
                listener.onCoverText(text, res);
            }
        });
        // Each tap builds a new picker and popup, replacing coverPicker; the back key does not
        // dismiss it.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                .autoDismiss(true)
                .hasShadowBg(true)
                .offsetY(BasePopup.defaultOffset)
                .isRequestFocus(true)
                .asCustom(coverPicker).show();
    }

    private void updateCoverView() {
        // Type 2 is an image and 1 is text; any other value, such as 0, takes the default branch
        // and shows the folder icon, even though default is written first.
        switch (group.getCoverType()) {
            default:
                coverImage.setVisibility(View.VISIBLE);
                coverText.setVisibility(View.GONE);
                coverImage.setImageResource(R.drawable.icon_folder_default);
                break;
            case 2: // image cover
                coverImage.setVisibility(View.VISIBLE);
                coverText.setVisibility(View.GONE);
                // With empty content the image view is left showing whatever it held before.
                if (!TextUtils.isEmpty(group.getCoverContent())) {
                    Glide.with(this.getContext()).load(SearchEngineHelper.resolveImageUrl(group.getCoverContent())).into(coverImage);
                    // Clearing the filter for non-adaptive icons stops a tint from an earlier
                    // adaptive pick staying on the new image.
                    if (group.isCoverAdaptive()) {
                        IconTintHelper.applyAdaptiveTint(hostContext, coverImage);
                    } else {
                        coverImage.clearColorFilter();
                    }
                }
                break;
            case 1: // text cover
                coverImage.setVisibility(View.GONE);
                coverText.setVisibility(View.VISIBLE);
                // As with images, empty text content leaves the previous text in place.
                if (!TextUtils.isEmpty(group.getCoverContent())) {
                    coverText.setText(group.getCoverContent());
                }
                break;
        }
    }

    @Override
    public void dismissDelayed() {
        // The keyboard is hidden first because nameInput may still hold focus when the popup
        // closes.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        coverButton.setOnClickListener(this);

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into group, so confirm sends the current name without
                // reading nameInput.
                group.setGroupName(editable.toString());
                if (TextUtils.isEmpty(editable.toString())) {
                    cancelButton.setEnabled(false);
                } else {
                    cancelButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popup_confirm:
                // Dismissal starts before the callback runs; the listener receives the same group
                // object this popup edited.
                dismissDelayed();
                if (mode == 1) {
                    listener.onAddGroup(group);
                } else {
                    listener.onEditGroup(group);
                }
                break;
            case R.id.btn_popup_cancel:
                dismissDelayed();
                break;
            case R.id.btn_cover:
                initCoverPicker();
                break;
        }
    }

    public View findCoverViewById(int viewId) {
        switch (viewId) {
            // When coverPicker is null this case falls through to default and returns null, as any
            // other id does.
            case R.id.viewpager_icon:
                if (coverPicker != null)
                    return coverPicker.getViewPager();
            default:
                return null;
        }
    }
}
