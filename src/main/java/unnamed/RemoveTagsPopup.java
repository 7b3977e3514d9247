/*
 * Popup that loads tag tree entries into a tag group set to delete mode, then passes the tags
 * collected from that group to a completion callback. The view binding is inflated lazily on first
 * use, so getLayoutView and initView share one instance. Cancel only dismisses the popup. Confirm
 * dismisses it and then invokes the callback with the collected list.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.caldedex.data.bean.TagWithSearchEngine;
import pro.caldedex.androidapp.adapter.tree.TreeData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import pro.caldedex.androidapp.databinding.PopupRemoveTagsBinding;

public final class RemoveTagsPopup extends BasePopup {
    public final List<TreeData<TagWithSearchEngine>> data;
    public final Function1<List<TreeData<TagWithSearchEngine>>, Unit> complete;
    public final Lazy<PopupRemoveTagsBinding> binding$delegate;

    public RemoveTagsPopup(Context context, List<TreeData<TagWithSearchEngine>> list, Function1<List<TreeData<TagWithSearchEngine>>, Unit> onComplete) {
        super(context);
        this.data = list;
        this.complete = onComplete;
        // Inflation is deferred until the first getBinding call and uses the context given to the
        // constructor.
        this.binding$delegate = LazyKt.lazy(() -> inflateBinding(context));
        showOptionalView = true;
        showContainer = true;
    }

    public static final PopupRemoveTagsBinding inflateBinding(Context context) {
        return PopupRemoveTagsBinding.inflate(LayoutInflater.from(context));
    }

    public static final void onCancelClick(RemoveTagsPopup removeTagsPopup, View view) {
        removeTagsPopup.dismiss();
    }

    public static final void onConfirmClick(RemoveTagsPopup removeTagsPopup, PopupRemoveTagsBinding popupRemoveTagsBinding, View view) {
        removeTagsPopup.dismiss();
        // The popup is dismissed first, and the tags are then read from the same binding and
        // passed to the callback.
        removeTagsPopup.complete.invoke(popupRemoveTagsBinding.tagGroup.collectTags(false));
    }

    public final PopupRemoveTagsBinding getBinding() {
        return this.binding$delegate.getValue();
    }

    public final Function1<List<TreeData<TagWithSearchEngine>>, Unit> getComplete() {
        return this.complete;
    }

    public final List<TreeData<TagWithSearchEngine>> getData() {
        return this.data;
    }

    @Override
    public View getLayoutView() {
        // The first call inflates the binding, and later calls return the same root view.
        return getBinding().getRoot();
    }

    @Override
    public void bindClickListeners() {
    }

    @Override
    public void initView() {
        final PopupRemoveTagsBinding binding = getBinding();
        binding.secondText.setOnClickListener(view -> onCancelClick(this, view));
        // Captures the binding populated below, so confirm collects tags from the group that
        // setTags filled.
        binding.thirdText.setOnClickListener(view -> onConfirmClick(this, binding, view));
        binding.tagGroup.setAppendMode(false);
        binding.tagGroup.setAutoCollapse(false);
        binding.tagGroup.setDeleteMode(true);
        binding.tagGroup.resetTags();
        binding.tagGroup.setTags(this.data);
    }
}
