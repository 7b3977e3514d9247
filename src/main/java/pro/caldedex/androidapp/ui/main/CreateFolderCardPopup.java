/*
 * A modal card for creating a folder or editing an existing one, with all edits written into a
 * GroupBean. The constructor picks the mode. initContent fills in the title, cover and name.
 * bindClickListeners wires the buttons and a name watcher that writes into the bean as the user
 * types. The icon button opens a nested picker; the chosen icon is copied onto the bean and
 * redrawn by updateCover, and confirm dismisses the card and hands that same bean to
 * GroupEditListener.
 */
package pro.caldedex.androidapp.ui.main;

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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.utils.ImageUtils;
import com.lxj.xpopup.XPopup;

public class CreateFolderCardPopup extends CaldedexBaseModalCard implements View.OnClickListener {
    /**
     * 1 means create and any other value means update; only the constructor sets it.
     */
    public int mode = 0;
    /**
     * Edited in place: in update mode this is the caller's own object, so name and cover changes
     * reach it as they happen, even if the card is later cancelled.
     */
    public GroupBean group;
    public GroupEditListener editor;

    public View iconButton;
    public ImageView folderCoverImage;
    public TextView coverText;
    public EditText nameInput;
    public SelectIconPopup iconPopup;
    public CreateFolderCardPopup(Context context, GroupBean group, GroupEditListener editor) {
        super(context);
        showSeparator = true;
        showBody = false;
        // A null group selects create mode and starts from a fresh bean; otherwise the given bean
        // is edited in update mode.
        if (group == null) {
            mode = 1;
            this.group = new GroupBean();
        } else {
            this.group = group;
        }
        this.editor = editor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_card_create_folder;
    }

    public <T extends View> T findPopupViewById(int id) {
        // Only R.id.view_pager is resolved, and only once the icon picker has been opened; any
        // other id, or a picker never opened, gives null.
        switch (id) {
            case R.id.view_pager: {
                // 图标选择弹窗存在时提供其ViewPager
                return iconPopup != null ? (T) iconPopup.getViewPager() : null;
            }
        }
        return null;
    }

    /**
     * 图标选择
     */
    public final void showIconPicker() {
        // A new picker is built on each call and replaces the reference used by findPopupViewById.
        // A chosen icon's adaptive flag, content and type are copied onto the group before the
        // cover is redrawn, and search and list loading are delegated to the editor.
        iconPopup = new SelectIconPopup(getContext(), new SelectIconPopup.IconSelectListener() {
            @Override
            public void onIconSelected(IconItemBean iconItem) {
                group.setCoverAdaptive(iconItem.isAdaptive());
                group.setCoverContent(iconItem.getContent());
                group.setCoverType(iconItem.getType());
                updateCover();
            }

            @Override
            public void search(String key, SelectIconPopup.SearchCallback callback) {
                editor.onIconSearch(key, callback);
            }

            @Override
            public void loadClasses(SelectIconPopup.SearchCallback callback) {
                editor.onIconListReady(callback);
            }
        });

        // Back press does not close the picker but a tap outside does; it shifts up for the soft
        // keyboard and reuses this card's offsetY.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .offsetY(offsetY)
                .hasBlurBg(true)
                .asCustom(iconPopup)
                .show();
    }

    public final void updateCover() {
        // Type 1 shows the content as text, type 2 loads it as an image, and any other type shows
        // the ic_space placeholder.
        switch (group.getCoverType()) {
            case 1:
                folderCoverImage.setVisibility(View.GONE);
                coverText.setVisibility(View.VISIBLE);
                // Empty content leaves whatever text was shown before.
                if (!TextUtils.isEmpty(group.getCoverContent())) {
                    coverText.setText(group.getCoverContent());
                }
                break;
            case 2:
                folderCoverImage.setVisibility(View.VISIBLE);
                coverText.setVisibility(View.GONE);
                // Empty content leaves the image view visible with its previous image. Otherwise
                // the thumbnail URL derived from the content is loaded; adaptive covers get
                // loadRemixIcon applied, while non-adaptive ones clear any color filter left by an
                // earlier adaptive icon.
                if (!TextUtils.isEmpty(group.getCoverContent())) {
                    Glide.with(getContext())
                            .load(ImageUtils.getThumbImageUrl(group.getCoverContent()))
                            .into(folderCoverImage);
                    if (group.isCoverAdaptive()) {
                        ImageUtils.loadRemixIcon(context, folderCoverImage);
                    } else {
                        folderCoverImage.clearColorFilter();
                    }
                }
                break;
            default:
                folderCoverImage.setVisibility(View.VISIBLE);
                coverText.setVisibility(View.GONE);
                folderCoverImage.setImageResource(R.drawable.ic_space);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_icon: {
                showIconPicker();
                break;
            }
            case R.id.button_negative: {
                hideKeyboardAndDismiss();
                break;
            }
            case R.id.button_positive: {
                // Dismissal happens before the callback, and mode decides whether the bean goes to
                // onGroupCreate or onGroupUpdate.
                hideKeyboardAndDismiss();
                if (mode == 1) {
                    editor.onGroupCreate(group);
                } else {
                    editor.onGroupUpdate(group);
                }
                break;
            }
        }
    }

    @Override
    public void hideKeyboardAndDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    @Override
    public void bindClickListeners() {
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        iconButton.setOnClickListener(this);

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is written straight to the group. Confirm is enabled only for a
                // non-empty name, so a lone space still counts as a name.
                group.setGroupName(s.toString());
                if (TextUtils.isEmpty(s.toString())) {
                    positiveButton.setEnabled(false);
                } else {
                    positiveButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initContent() {
        iconButton = findViewById(R.id.select_icon);
        folderCoverImage = findViewById(R.id.folder_cover_4);
        coverText = findViewById(R.id.folder_cover_text);
        nameInput = findViewById(R.id.folder_name);

        // In create mode confirm starts disabled until a name is typed, and the cover is not
        // redrawn, so the layout's default shows.
        if (mode == 1) {
            titleView.setText(getContext().getString(R.string.create_folder_card_title));
            positiveButton.setEnabled(false);
        } else {
            titleView.setText(getContext().getString(R.string.update_folder_card_title));
            updateCover();
            // Requires a non-null group name; the cursor goes after its last character, e.g. index
            // 4 for "Work".
            nameInput.setText(group.getGroupName());
            nameInput.setSelection(group.getGroupName().length());
        }
    }

    /**
     * 文件夹编辑监听
     */
    public interface GroupEditListener {
        /**
         * 数据编辑完毕，创建
         */
        void onGroupCreate(GroupBean group);

        /**
         * 数据编辑完毕，更新
         */
        void onGroupUpdate(GroupBean group);

        /**
         * 搜索图标
         */
        void onIconSearch(String key, SelectIconPopup.SearchCallback callback);

        /**
         * 加载图标列表
         */
        void onIconListReady(SelectIconPopup.SearchCallback callback);
    }

}
