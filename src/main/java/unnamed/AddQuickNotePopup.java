/*
 * A popup where the user writes a short note, can paste clipboard text, and picks tags and a
 * group, then passes the text, the picked tags and the group to the onAdd callback. initViews
 * fills the input with paramsNote and sets up the paste, group and tag views, and
 * bindClickListeners wires the save, paste, tag and group actions and a text watcher. A shared
 * exitMode flag, read through getExitMode, decides whether the save button confirms or closes
 * without saving. dismissDelayed sets that flag, and edits or touches clear it. Tag and group
 * choices come back through dialog callbacks that update selectedTagsWithEngine, tagsSnapshot and
 * currentGroup and then refresh the labels.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.PopupAddQuickNoteBinding;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.UserProUtils;

/**
 * 快捷笔记弹窗
 * 支持添加笔记、选择标签和分组
 */
public final class AddQuickNotePopup extends BasePopup {
    /**
     * Only read through getAutoPaste in this class; nothing here acts on it.
     */
    public final boolean autoPaste;
    /**
     * The group passed in; currentGroup starts as this value and must not be null, because
     * refreshGroupInfo and showGroupPicker read its fields directly.
     */
    public final GroupBean paramsGroup;
    public final List<Tag> paramsTags;
    public final String paramsNote;
    public final kotlin.jvm.functions.Function3<String, List<TreeData<TagWithSearchEngine>>, GroupBean, kotlin.Unit> onAdd;

    /** 剪贴板内容 */
    public String clipboardText;
    
    /**
     * Inflated once in the constructor, so every method below works on the same view tree that
     * getLayoutView returns.
     */
    public final PopupAddQuickNoteBinding binding;
    /** 选中标签 */
    public ArrayList<TreeData<TagWithSearchEngine>> selectedTagsWithEngine;
    /**
     * A mutable copy of paramsTags, so the tag picker callback can clear it without touching the
     * caller's list.
     */
    public List<Tag> tagsSnapshot;
    public GroupBean currentGroup;
    
    /** 弹窗 */
    public GroupPickerDialog groupPopup;
    /**
     * Held so that findShowingViewPager can reach the dialog while it is showing; each call to
     * showTagPicker replaces it.
     */
    public SearchEngineTagsDialog tagPopup;

    /**
     * onAdd receives the final note text, the tags chosen in the tag dialog and the current group;
     * it is called only from the save button.
     */
    public AddQuickNotePopup(
            final Context context,
            final GroupBean paramsGroup,
            final List<Tag> paramsTags,
            final String paramsNote,
            final boolean autoPaste,
            final kotlin.jvm.functions.Function3<String, List<TreeData<TagWithSearchEngine>>, GroupBean, kotlin.Unit> onAdd
    ) {
        super(context);
        this.paramsGroup = paramsGroup;
        this.paramsTags = paramsTags;
        this.paramsNote = paramsNote;
        this.autoPaste = autoPaste;
        this.onAdd = onAdd;
        this.binding = PopupAddQuickNoteBinding.inflate(LayoutInflater.from(context));
        this.selectedTagsWithEngine = new ArrayList<>();
        this.currentGroup = paramsGroup;
        // While this copy is non-empty, showTagPicker offers these tags; the first picker result
        // clears it.
        this.tagsSnapshot = CollectionsKt.toMutableList(paramsTags);
    }

    /**
     * 设置弹窗最大高度
     * 适用于软键盘弹出时的布局调整
     *
     * @param keyboardHeight 软键盘高度
     */
    private void setMaxHeight(int keyboardHeight) {
        // 计算可用高度：总高度 - 键盘 - 底部留白 - 状态栏 - 其他布局高度
        final var availableHeight = getResources().getDisplayMetrics().heightPixels
                - keyboardHeight
                - 80
                - SystemInfoRegistry.INSTANCE.getSafeStatusBarHeight()
                - DimenUtils.dpToPx(118);
        
        // This cast holds only while scrollView sits directly inside a ConstraintLayout.
        final var layoutParams = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        // Example, assuming a 2400 px screen, a 900 px keyboard, an 80 px status bar and
        // dpToPx(118) giving 354: 2400 - 900 - 80 - 80 - 354 = 986 px maximum height for the
        // scroll area.
        layoutParams.matchConstraintMaxHeight = availableHeight;
        layoutParams.constrainedHeight = true;
        binding.scrollView.setLayoutParams(layoutParams);
    }
    
    /**
     * 设置弹窗最大高度
     */
    private void setMaxHeight(boolean keyboard) {
        // 取 600 与导航栏高度中的较大值
        final var height = Math.max(600, SystemInfoRegistry.INSTANCE.getNavigationBarHeight());
        
        // 计算可用高度
        final var availableHeight = getResources().getDisplayMetrics().heightPixels
                - height
                - 80
                - SystemInfoRegistry.INSTANCE.getSafeStatusBarHeight()
                - DimenUtils.dpToPx(118);
        
        // With a preset note the scroll area gets a fixed 350 dp height; otherwise it is capped by
        // availableHeight, which reserves at least 600 px for the bottom.
        final var layoutParams = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        
        // 根据是否有预设笔记内容设置不同的高度
        if (paramsNote.length() > 0) {
            layoutParams.height = DimenUtils.dpToPx(350);
        } else {
            layoutParams.matchConstraintMaxHeight = availableHeight;
            layoutParams.constrainedHeight = true;
        }
        
        binding.scrollView.setLayoutParams(layoutParams);
    }

    /**
     * The input starts with its cursor hidden; focus, text and cursor are set in a posted
     * runnable, after the view is attached.
     */
    @Override
    public void initViews() {
        /** 设置笔记输入框最小高度 */
        updateMinHeight();
        
        /** 内容布局按轮廓裁剪 */
        binding.getRoot().setClipToOutline(true);
        binding.noteInput.setCursorVisible(false);
        binding.noteInput.setHint(R.string.info_callback_text_3);
        binding.noteInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
        
        binding.noteInput.post(() -> {
            /** 获取焦点并填入初始笔记内容 */
            binding.noteInput.requestFocus();
            binding.noteInput.setCursorVisible(true);
            // Setting the text fires the watcher from bindClickListeners, so a non-empty
            // paramsNote enables the save button and clears exit mode.
            binding.noteInput.setText(paramsNote);
            /** 设置笔记输入框光标至最后 */
            binding.noteInput.setSelection(binding.noteInput.getText().length());
        });
        
        /** 更新粘贴按钮状态 */
        updateSaveEnabled();
        /** 绑定分组信息 */
        refreshGroupInfo();
        /** 更新标签文本 */
        updateParamsTagsText();
    }

    /**
     * 更新笔记输入框最小高度
     * 根据是否有传入的笔记内容，设置不同的最小高度
     */
    public final void updateMinHeight() {
        /** 根据是否有初始笔记内容设置最小高度 */
        final int defaultMinHeight = DimenUtils.dpToPx(paramsNote.length() == 0 ? 80 : 250);
        /** 获取导航栏高度 */
        final int navBarHeight = SystemInfoRegistry.INSTANCE.getNavigationBarHeight();
        
        /** 若无导航栏或无初始笔记内容则使用默认最小高度 */
        final int minHeight = (paramsNote.length() > 0 && navBarHeight > 0)
                ? getResources().getDisplayMetrics().heightPixels - navBarHeight
                + BasePopup.defaultOffset - SystemInfoRegistry.INSTANCE.getSafeStatusBarHeight() - DimenUtils.dpToPx(118)
                : defaultMinHeight;
        
        // Example with a preset note, a 2400 px screen, a 120 px navigation bar and an 80 px
        // status bar: 2400 - 120 + defaultOffset - 80 - dpToPx(118); with no navigation bar the
        // 250 dp default is used instead.
        binding.noteInput.setMinHeight(minHeight);
    }

    /**
     * Only positive heights adjust the layout; when the keyboard closes (height 0) the last
     * maximum height stays in place.
     */
    public void onKeyboardHeightChanged(final int height) {
        
        /** “软键盘”弹出时 设置弹窗最大高度以适应软键盘高度 */
        if (height > 0) {
            setMaxHeight(height);
        }
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    /**
     * Dismissing while the input has text does not close the popup: it turns on exit mode, so the
     * save button shows the text_3 label and the selector_discard background, and a tap on it
     * closes without calling onAdd.
     */
    @Override
    public void dismissDelayed() {
        /** 若不是退出模式则设置为退出模式 */
        if (!getExitMode()) {
            setExitMode(true);
        }
        
        /** 若笔记输入框为空则隐藏键盘并关闭弹窗 */
        final CharSequence text = binding.noteInput.getText();
        if (text == null || text.length() == 0) {
            // Only an empty input closes at once; with text present, repeated calls keep the popup
            // open until the save button is tapped.
            hideKeyboardAndDismiss();
        }
    }

    /**
     * 隐藏软键盘并关闭弹窗
     */
    public final void hideKeyboardAndDismiss() {
        // Calls the base dismissDelayed directly, which skips this class's override and its
        // empty-text check.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        /** 笔记输入框点击事件 - 受限时提示，否则显示光标 */
        binding.noteInput.setOnClickListener(view -> {
            // Members past the free limit get the upgrade tip instead of a visible cursor.
            if (UserProUtils.INSTANCE.exceedPro(getContext(), getContext().getString(2131952862), null)) {
            } else {
                binding.noteInput.setCursorVisible(true);
            }
        });

        /** 保存按钮点击事件 - 保存内容 */
        binding.saveIcon.setOnClickListener(view -> {
            // getExitMode is also true when the input is empty, so an empty note never reaches
            // onAdd. selectedTagsWithEngine holds only what the tag dialog has returned and starts
            // empty.
            if (!getExitMode()) {
                // 保存笔记内容并回调
                onAdd.invoke(binding.noteInput.getText().toString(), selectedTagsWithEngine, currentGroup);
            }
            // 隐藏键盘并关闭弹窗
            hideKeyboardAndDismiss();
        });

        /** 粘贴图标点击事件 - 粘贴剪贴板内容 */
        binding.iconView.setOnClickListener(view -> {
            // 将剪贴板内容追加到笔记输入框
            final String text = binding.noteInput.getText() + clipboardText;
            // Appends rather than replaces, so existing text is kept and the clipboard text goes
            // at the end.
            binding.noteInput.setText(text);
            // 将光标移至文本末尾
            binding.noteInput.setSelection(text.length());
            // 显示提示信息
            ToastUtils.showResToast((Activity) getContext(), R.string.add_quick_note_popup_text_4);
            // clipboardText now equals the clipboard, so this call disables the paste icon until
            // the clipboard holds something new.
            updateSaveEnabled();
        });

        /** 底部标签文本点击事件 - 显示标签选择弹窗 */
        binding.footerText.setOnClickListener(view -> showTagPicker());

        /** 分组容器点击事件 - 显示分组选择弹窗 */
        binding.tagContainer.setOnClickListener(view -> showGroupPicker());

        /** 笔记输入框文本变化监听器 */
        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // 文本变化前的处理（此处为空实现）
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // 文本变化中的处理（此处为空实现）
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                /** 检查文本长度是否超过限制 3000 字符 */
                final var isOverLimit = editable.length() > 3000;
                // Example: 3001 characters show dateLabel and disable save; 3000 or fewer hide it.
                binding.dateLabel.setVisibility(AppUtils.booleanToVisibility(isOverLimit));
                /** 根据输入内容和长度状态更新保存按钮可用性 */
                binding.saveIcon.setEnabled(!TextUtils.isEmpty(editable.toString()) && !isOverLimit);
                /** 退出模式 - false 可编辑模式 */
                setExitMode(false);
                /** 更新保存按钮状态 */
                updateExitButton();
            }
        });

        /** 为根布局设置触摸监听器 */
        attachTouchListener(binding.getRoot());
    }

    /**
     * Every change redraws the save button, so its label and background always follow the flag.
     */
    private void setExitMode(final boolean exit) {
        this.exitMode = exit;
        updateExitButton();
    }

    public boolean exitMode;
    
    /**
     * Returns false only when the flag is off and the input has text; for example, flag off with
     * an empty input returns true.
     */
    private boolean getExitMode() {
        /** 处于退出模式或笔记输入框为空时视为退出模式 */
        if (!exitMode) {
            final CharSequence text = binding.noteInput.getText();
            if (text != null && text.length() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据退出模式更新保存按钮的文字、背景和内边距
     */
    public final void updateExitButton() {
        // The empty check keeps an empty input on the text_2 confirm look, even though getExitMode
        // reports true for it.
        final boolean exit = getExitMode() && !TextUtils.isEmpty(binding.noteInput.getText());
        binding.saveIcon.setText(AppUtils.getAppString(exit ? R.string.add_quick_note_popup_text_3 : R.string.add_quick_note_popup_text_2));
        binding.saveIcon.setBackgroundResource(exit ? R.drawable.selector_discard : R.drawable.selector_confirm);
        binding.saveIcon.setPadding(DimenUtils.dpToPx(14), 0, DimenUtils.dpToPx(14), 0);
    }

    /**
     * 为视图及其子视图设置触摸监听器
     *
     * @param view 需要设置监听器的视图
     */
    public final void attachTouchListener(final View view) {
        // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
        // views; the listener only resets exit mode on the way.
        view.setOnTouchListener((v, event) -> {
            // 若处于退出模式且触摸的不是指定视图则设置为可编辑模式
            if (getExitMode() && v.getId() != R.id.add_quick_note_popup_view && v != binding.saveIcon) {
                setExitMode(false);
            }
            return false;
        });
        // 递归为子视图设置监听器
        if (view instanceof ViewGroup) {
            // Recursion covers only the children present now; views added later get no listener.
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachTouchListener(group.getChildAt(i));
            }
        }
    }

    /**
     * 返回指定弹窗正在显示时的 ViewPager，否则返回 null
     */
    public final View findShowingViewPager(final int id) {
        // Each id matches only its own dialog; a matching id with that dialog missing or hidden
        // falls through to null.
        if (id == R.id.view_pager) {
            if (tagPopup != null && tagPopup.isShow()) {
                return tagPopup.getViewPager();
            }
        }
        if (id == R.id.home_container_fragment_view_2) {
            if (groupPopup != null && groupPopup.isShow()) {
                return groupPopup.getViewPager();
            }
        }
        return null;
    }

    /**
     * 展示分组选择弹窗
     */
    public final void showGroupPicker() {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(binding.noteInput);

        // 创建分组选择弹窗
        groupPopup = new GroupPickerDialog(getContext(), getContext().getString(R.string.add_quick_note_popup_group_popup), currentGroup.getGroupId(), new GroupSelectionListener() {
            // A picked group replaces currentGroup, which is what save later passes to onAdd.
            @Override
            public void onGroupSelected(GroupBean groupBean) {
                currentGroup = groupBean;
                refreshGroupInfo();
            }

            @Override
            public void onGroupNameInput(String groupName) {
                // A typed name becomes a GroupBean with an empty id and that name, and it becomes
                // currentGroup the same way as a picked group.
                GroupBean bean = new GroupBean();
                bean.setGroupName(groupName);
                bean.setGroupId("");
                currentGroup = bean;
                refreshGroupInfo();
            }

            @Override
            public void onDismiss() {
                GroupSelectionListener.super.onDismiss();
                // The keyboard comes back 400 ms after the dialog closes, matching the tag dialog.
                binding.noteInput.postDelayed(() -> KeyboardUtils.showSoftInput(binding.noteInput), 400);
            }
        });

        // The dialog is shown 200 ms after hideSoftInput has been issued; the null check guards
        // the posted runnable.
        binding.noteInput.postDelayed(() -> {
            if (groupPopup != null) groupPopup.showDefault();
        }, 200);
    }

    /**
     * 刷新分组信息显示
     * 根据当前选中的分组更新UI显示
     */
    public final void refreshGroupInfo() {
        // Glide rejects loads for a destroyed Activity, so the method stops before any view or
        // image work in that case.
        if (getContext() == null) return;
        final Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && activity.isDestroyed()) return;

        binding.titleLabel.setText(AppUtils.getGroupDisplayName(currentGroup));
        /** 根据封面类型切换文字封面与图片封面 */
        final var isSearchEngineTag = currentGroup.getCoverType() == 1;
        binding.tagText.setVisibility(AppUtils.booleanToVisibility(isSearchEngineTag));
        binding.tagText.setText(currentGroup.getCoverContent());
        binding.coverImage.setVisibility(AppUtils.booleanToVisibility(!isSearchEngineTag));
        final Context context = getContext();
        // The image is loaded even when the text cover is visible, with the folder icon used as
        // placeholder and on error.
        Glide.with(context)
                .load(SearchEngineHelper.resolveImageUrl(currentGroup.getCoverContent()))
                .placeholder(R.mipmap.icon_folder_18)
                .error(R.mipmap.icon_folder_18)
                .into(binding.coverImage);

        final String coverContent = currentGroup.getCoverContent();
        // The color filter is cleared only for non-blank cover content; a blank one keeps whatever
        // filter coverImage already has.
        if (coverContent != null && !StringsKt.isBlank(coverContent)) {
            binding.coverImage.clearColorFilter();
        }

        if (currentGroup.isCoverAdaptive()) {
            ImageUtils.loadRemixIcon(getContext(), binding.coverImage);
        }
    }

    /**
     * 更新粘贴按钮状态
     * 有初始笔记时隐藏并禁用；否则仅当剪贴板有新内容时可用
     */
    public final void updateSaveEnabled() {
        // With a preset note the paste icon is made invisible and disabled, and clipboardText is
        // never read or stored.
        if (paramsNote.length() > 0) {
            binding.iconView.setAlpha(0f);
            binding.iconView.setEnabled(false);
            return;
        }
        final String text = ClipboardUtils.getClipboardText(getContext());
        // Enabled only for non-empty clipboard text that differs from the last value seen;
        // clipboardText starts null, so the first non-empty clip enables it.
        final boolean enabled = text != null && text.length() != 0 && !text.equals(clipboardText);
        binding.iconView.setEnabled(enabled);
        binding.iconView.setAlpha(enabled ? 1f : 0.3f);
        clipboardText = text;
    }

    /**
     * 更新参数标签文本显示
     * 根据传入的标签列表更新底部文本显示
     */
    public final void updateParamsTagsText() {
        // A limit of -1 means no truncation, so "..." is never appended; for example, tags "a" and
        // "b" give "a, b".
        binding.footerText.setText(CollectionsKt.joinToString(paramsTags, ", ", "", "", -1, "...", paramsTag -> paramsTag.getName()));
        // 根据是否有文本内容设置透明度
        binding.footerText.setAlpha(binding.footerText.getText() == null || binding.footerText.getText().length() == 0 ? 0.5f : 1f);
        // 若文本为空则显示默认提示文本
        binding.footerText.setText(binding.footerText.getText() == null || binding.footerText.getText().length() == 0 ? AppUtils.getAppString(R.string.add_quick_note_popup_text) : binding.footerText.getText());
    }

    /**
     * 更新选中标签文本显示
     * 根据已选中的标签更新底部文本显示
     */
    public final void updateSelectedTagsText() {
        // Reads each node's tag name through getData(); a node whose data is not a
        // TagWithSearchEngine would fail this cast.
        binding.footerText.setText(CollectionsKt.joinToString(selectedTagsWithEngine, ", ", "", "", -1, "...", tagWithEngine -> ((TagWithSearchEngine) ((TreeData) tagWithEngine).getData()).tag.getName()));
        // 根据是否有文本内容设置透明度
        binding.footerText.setAlpha(binding.footerText.getText() == null || binding.footerText.getText().length() == 0 ? 0.5f : 1f);
        // 若文本为空则显示默认提示文本
        binding.footerText.setText(binding.footerText.getText() == null || binding.footerText.getText().length() == 0 ? AppUtils.getAppString(R.string.add_quick_note_popup_text) : binding.footerText.getText());
    }

    public final void showTagPicker() {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(binding.noteInput);

        // 创建标签选择弹窗（基于 SearchEngine 的 tags 列表数据）
        final var searchEngine = new SearchEngine();
        // The SearchEngine only carries the tag list into the dialog, under the id "tag".
        searchEngine.setUserSearchEngineID("tag");
        // 构造标签列表：优先使用传入的标签，为空时使用已选中的标签
        List<Tag> baseTags = tagsSnapshot;
        // Tags passed in take priority until the picker first returns (it clears tagsSnapshot);
        // then the picker starts from the current selection.
        if (baseTags.isEmpty()) {
            // Rebuilds plain Tag objects from the current selection, so a reopened picker starts
            // from what was last chosen.
            final ArrayList<Tag> selectedTags = new ArrayList<>(selectedTagsWithEngine.size());
            for (TreeData<TagWithSearchEngine> node : selectedTagsWithEngine) {
                selectedTags.add(node.getData().tag);
            }
            baseTags = selectedTags;
        }
        searchEngine.setTags(baseTags);

        tagPopup = new SearchEngineTagsDialog(getContext(), searchEngine, null,
                () -> {
                    // 延迟重新弹出软键盘
                    binding.noteInput.postDelayed(() -> KeyboardUtils.showSoftInput(binding.noteInput), 400);
                    // The first callback runs when the tag dialog is dismissed and only brings the
                    // keyboard back after 400 ms.
                    return kotlin.Unit.INSTANCE;
                }, (tagWithEngineList, tags) -> {
            // 回调已选中的标签（带 engine 上下文），直接使用
            tagsSnapshot.clear();
            // The selection is replaced, not merged, so it always mirrors the last picker result.
            selectedTagsWithEngine.clear();
            selectedTagsWithEngine.addAll(tagWithEngineList);
            updateSelectedTagsText();
        });
        // 显示标签选择弹窗
        binding.noteInput.postDelayed(() -> {
            // Shown 200 ms later, the same way as the group dialog.
            if (tagPopup != null)
                tagPopup.showWithOptions(false, false);
        }, 200);
    }

    /**
     * These getters return the constructor arguments as given.
     */
    public final boolean getAutoPaste() {
        return autoPaste;
    }

    public final kotlin.jvm.functions.Function3<String, List<TreeData<TagWithSearchEngine>>, GroupBean, kotlin.Unit> getOnAdd() {
        return onAdd;
    }

    public final GroupBean getParamsGroup() {
        return paramsGroup;
    }

    public final String getParamsNote() {
        return paramsNote;
    }

    public final List<Tag> getParamsTags() {
        return paramsTags;
    }
}
