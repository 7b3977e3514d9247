/*
 * Builds a popup of actions for one group and reports what the user picks through an optional
 * ActionListener. The view binding is inflated lazily, on the first getViewBinding call, from the
 * context given to the constructor. initViews fills a four-column grid of actions, an optional
 * horizontal row of custom URL actions, a line of search-engine tags, and the group's label and
 * cover. Every selection path, whether a grid item, a URL item, the footer or the other bound
 * views, first dismisses the popup and then calls the listener if it is not null.
 */
package pro.caldedex.androidapp.ui.reader;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ActionBean;
import pro.caldedex.androidapp.databinding.PopupQuickActionBinding;

import pro.caldedex.androidapp.recycler.viewmodel.ActionItemPopupViewModel;
import unnamed.AppUtils;
import pro.caldedex.androidapp.utils.ImageUtils;
import unnamed.BasePopup;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionItemViewModel;
import pro.caldedex.androidapp.adapter.ActionPopupAdapter;
import pro.caldedex.androidapp.adapter.ActionAdapter;
import unnamed.SearchEngineHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QuickActionPopup extends BasePopup {

    /**
     * Source of the tags shown in emptyText; initViews reads it without a null check, so it must
     * be non-null.
     */
    public final SearchEngine searchEngine;
    /**
     * Supplies the label and the cover, and must be non-null because initViews reads it directly.
     */
    public final GroupBean group;
    /**
     * Expected to hold ActionBean items and must be non-null; each becomes one grid cell.
     */
    public final List actions;
    /**
     * Expected to hold CustomUrlAction items; null or empty hides the URL row.
     */
    public final List urlActions;
    public final ActionListener listener;
    /**
     * Holds the binding, which is created on first access and reused after that.
     */
    public final Lazy binding;
    /**
     * Shared by every grid and URL item view model so that all item clicks reach one dispatcher.
     */
    public final VistableOnclickListener itemClickListener;

    @Override
    public View getLayoutView() {
        PopupQuickActionBinding viewBinding = this.getViewBinding();
        return viewBinding.actionContainer;
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        QuickActionPopup popup = this;
        // The touch listener returns false, so this click listener on the same footer still fires.
        this.getViewBinding().footerText.setOnTouchListener(
                (new View.OnTouchListener() {
                    public final boolean onTouch(View v, MotionEvent e) {
                        return onViewTouch(popup, v, e);
                    }
                })
        );
        this.getViewBinding().footerText.setOnClickListener(
                (new View.OnClickListener() {
                    public final void onClick(View v) {
                        onViewClick(popup, v);
                    }
                })
        );
        PopupQuickActionBinding viewBinding = this.getViewBinding();
        viewBinding.emptyText.setOnClickListener(
                (new View.OnClickListener() {
                    public final void onClick(View v) {
                        onCopyClick(popup, v);
                    }
                })
        );
        // The divider is clickable as well, and leads to the same selection as tapping the tag
        // text.
        viewBinding.headerDivider.setOnClickListener(
                (new View.OnClickListener() {
                    public final void onClick(View v) {
                        onEditClick(popup, v);
                    }
                })
        );
        viewBinding.contentContainer.setOnClickListener(
                (new View.OnClickListener() {
                    public final void onClick(View v) {
                        onShareClick(popup, v);
                    }
                })
        );
    }

    @Override
    public void initViews() {
        Iterable actionList = this.actions;
        ArrayList items = new ArrayList<>();
        // The unchecked cast means a non-ActionBean element fails here with ClassCastException.
        for (ActionBean bean : (Iterable<ActionBean>) actionList) {
            items.add(new ActionItemPopupViewModel(bean, this.itemClickListener));
        }
        ActionPopupAdapter actionAdapter = new ActionPopupAdapter(items, this.context);
        PopupQuickActionBinding viewBinding = this.getViewBinding();
        RecyclerView recyclerView = viewBinding.primaryRecyclerView;
        // Four columns stacked vertically; items fill rows of four.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.primaryRecyclerView.setAdapter(actionAdapter);

        // The custom URL row is only shown when there are custom URL actions.
        View headerTitle = viewBinding.headerTitle;
        Collection urlCollection = this.urlActions;
        headerTitle.setVisibility(AppUtils.booleanToGoneVisibility(!(urlCollection == null || urlCollection.isEmpty())));
        // Copies headerTitle's visibility, so it must run after that is set and the title and row
        // always toggle together.
        viewBinding.secondaryRecyclerView.setVisibility(viewBinding.headerTitle.getVisibility());
        Collection collection = this.urlActions;
        // The adapter is attached only when there are URL actions; otherwise the hidden row keeps
        // no adapter.
        if (collection != null && !collection.isEmpty()) {
            List urlItems = new ArrayList<>();
            for (CustomUrlAction action : (List<CustomUrlAction>) this.urlActions) {
                urlItems.add(new UrlActionItemViewModel(action, this.itemClickListener));
            }

            ActionAdapter urlAdapter = new ActionAdapter(urlItems, this.context);
            viewBinding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            viewBinding.secondaryRecyclerView.setAdapter(urlAdapter);
        }

        TextView tagsText = viewBinding.emptyText;
        List tags = this.searchEngine.getTags();
        // A limit of -1 means no truncation. For example, tags named "news" and "tech" give "news,
        // tech". A null list sets null text, which then hides the view.
        tagsText.setText(tags != null
                ? CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", tag -> formatTagName((Tag) tag))
                : null);
        TextView tagsView = viewBinding.emptyText;
        CharSequence text = tagsView.getText();
        // Visibility comes from the final text, so an empty tag list, which gives "", hides it
        // too.
        tagsView.setVisibility(AppUtils.booleanToGoneVisibility(!(text == null || text.length() == 0)));
        View divider = viewBinding.headerDivider;
        CharSequence tagText = viewBinding.emptyText.getText();
        // Uses the opposite test to the tag text, so exactly one of the tag text and the divider
        // is shown.
        divider.setVisibility(AppUtils.booleanToGoneVisibility(tagText == null || tagText.length() == 0));

        viewBinding.labelText.setText(AppUtils.getGroupDisplayName(this.group));
        // Cover type 1 shows the cover content as text, any other type shows it as an image.
        viewBinding.subtitleText.setVisibility(AppUtils.booleanToGoneVisibility(this.group.getCoverType() == 1));
        viewBinding.subtitleText.setText(this.group.getCoverContent());
        viewBinding.iconImage.setVisibility(AppUtils.booleanToGoneVisibility(this.group.getCoverType() != 1));
        Context viewContext = this.getContext();
        // The image loads whatever the cover type, falling back to the folder icon while loading
        // or on failure.
        Glide.with(viewContext)
                .load(SearchEngineHelper.resolveImageUrl(this.group.getCoverContent()))
                .placeholder(R.mipmap.icon_folder_18)
                .error(R.mipmap.icon_folder_18)
                .into(viewBinding.iconImage);
        String coverContent = this.group.getCoverContent();
        // The color filter is cleared only when there is real cover content, so the fallback icon
        // keeps any tint.
        if (coverContent != null && !coverContent.isEmpty()) {
            viewBinding.iconImage.clearColorFilter();
        }

        // Runs after the Glide request, so an adaptive cover is handled last.
        if (this.group.isCoverAdaptive()) {
            ImageUtils.loadRemixIcon(this.getContext(), viewBinding.iconImage);
        }
    }

    /**
     * The first call inflates the layout; getLayoutView, bindClickListeners and initViews all go
     * through here.
     */
    private final PopupQuickActionBinding getViewBinding() {
        return (PopupQuickActionBinding) this.binding.getValue();
    }

    public static CharSequence formatTagName(Tag tag) {
        return tagName(tag);
    }

    /**
     * String.valueOf turns a null name into the text "null" instead of failing.
     */
    public static final CharSequence tagName(Tag it) {
        return String.valueOf(it.getName());
    }

    public static final PopupQuickActionBinding inflateBinding(Context context) {
        return PopupQuickActionBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Static accessor for the listener field, called from the anonymous item click listener.
     */
    public static final ActionListener getListener(QuickActionPopup popup) {
        return popup.listener;
    }

    // Dims the footer while it is pressed; never consumes the event.
    public static final boolean onViewTouch(QuickActionPopup popup, View v, MotionEvent e) {
        // ACTION_DOWN dims the footer. ACTION_UP and ACTION_CANCEL restore it, so
        // dragging off the view does not leave it dimmed.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            popup.getViewBinding().footerText.setAlpha(0.2F);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            popup.getViewBinding().footerText.setAlpha(1.0F);
        }

        // Returning false leaves the touch unconsumed, so the footer's click handling still runs.
        return false;
    }

    /**
     * Closes the popup before calling the listener, so the callback runs with the popup already
     * dismissed.
     */
    public static final void onViewClick(QuickActionPopup popup, View v) {
        popup.dismissPopup();
        ActionListener listener = popup.listener;
        if (listener != null) {
            listener.onFooterClick();
        }
    }

    /**
     * Sends a fresh ActionBean built from 10, 0, 0 through the same path as a grid selection.
     */
    public static final void onCopyClick(QuickActionPopup popup, View v) {
        popup.dismissPopup();
        ActionListener listener = popup.listener;
        if (listener != null) {
            listener.onActionSelected(new ActionBean(10, 0, 0));
        }
    }

    /**
     * Builds the same ActionBean values as onCopyClick, so both views reach the listener
     * identically.
     */
    public static final void onEditClick(QuickActionPopup popup, View v) {
        popup.dismissPopup();
        ActionListener listener = popup.listener;
        if (listener != null) {
            listener.onActionSelected(
                    new ActionBean(10, 0, 0)
            );
        }
    }

    /**
     * Like onCopyClick but with 11 as the first value.
     */
    public static final void onShareClick(QuickActionPopup popup, View v) {
        popup.dismissPopup();
        ActionListener listener = popup.listener;
        if (listener != null) {
            listener.onActionSelected(new ActionBean(11, 0, 0));
        }
    }

    /**
     * Only stores references and sets up the lazy binding; no view work happens until the binding
     * is first used.
     */
    public QuickActionPopup(
            Context context,
            SearchEngine searchEngine,
            GroupBean group,
            List actions,
            List urlActions,
            ActionListener listener
    ) {
        super(context);
        this.searchEngine = searchEngine;
        this.group = group;
        this.actions = actions;
        this.urlActions = urlActions;
        this.listener = listener;
        this.binding = LazyKt.lazy(() -> inflateBinding(context));
        // Sends each item click by view model type: grid items go to onActionSelected, URL items
        // go to onCustomUrlSelected.
        this.itemClickListener = new VistableOnclickListener() {
            @Override
            public void clickItemVistable(Vistable vistable, View view, int i) {}

            @Override
            public void clickVistable(Vistable vistable, int i) {
                // Any other Vistable type is ignored and leaves the popup open.
                if (vistable instanceof ActionItemPopupViewModel) {
                    QuickActionPopup.this.dismissPopup();
                    ActionListener selectionListener = getListener(QuickActionPopup.this);
                    if (selectionListener != null) {
                        selectionListener.onActionSelected(((ActionItemPopupViewModel) vistable).getBean());
                    }
                } else if (vistable instanceof UrlActionItemViewModel) {
                    QuickActionPopup.this.dismissPopup();
                    ActionListener selectionListener = getListener(QuickActionPopup.this);
                    if (selectionListener != null) {
                        selectionListener.onCustomUrlSelected(((UrlActionItemViewModel) vistable).getBean());
                    }
                }
            }
        };
    }

    /**
     * Callbacks arrive only after the popup has been dismissed.
     */
    public interface ActionListener {
        /**
         * Receives the CustomUrlAction behind a tapped item in the URL row.
         */
        void onCustomUrlSelected(CustomUrlAction action);

        /**
         * Receives grid selections and the beans built by the copy, edit and share handlers.
         */
        void onActionSelected(ActionBean action);

        /**
         * Called when the footer text is clicked.
         */
        void onFooterClick();
    }
}
