/*
 * Declares the abstract data-binding base for the `content_share_home` layout, holding final
 * references to its views and to four nested bindings of included template layouts. A concrete
 * subclass passes the resolved views to the constructor in parameter order. The static `inflate`
 * and `bind` methods go through `ViewDataBinding` with the layout id. Those not given a component
 * use `DataBindingUtil`'s default one, so callers get a ready binding without touching the
 * subclass.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.drake.statelayout.StateLayout;

import pro.caldedex.androidapp.R;

/**
 * Abstract, so instances come only from a concrete subclass that the inflate and bind paths
 * create.
 */
@SuppressWarnings("unused")
public abstract class ContentShareHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so the references cannot change
     * for the binding's lifetime.
     */
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView rootImage;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final ScrollView contentScroll;
    /**
     * An Epoxy recycler list, whose items come from an Epoxy controller or models rather than from
     * this binding.
     */
    @NonNull
    public final EpoxyRecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * StateLayout from the drake library, used to swap between content and other state views.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final Switch autoSwitch;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final LinearLayout rowLayoutTwo;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final Switch detailSwitch;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final Switch notifySwitch;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final LinearLayout toggleLayout;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final Switch optionSwitch;
    @NonNull
    public final LinearLayout accessLayout;
    @NonNull
    public final TextView accessText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout modeLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final Switch tagSwitch;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Switch bottomSwitch;
    /**
     * The four template fields are bindings of included layouts, so their views are reached
     * through these objects rather than through fields here.
     */
    @NonNull
    public final ContentShareHomeTemplateAiAnswerBinding aiAnswerTemplate;
    @NonNull
    public final ContentShareHomeTemplateEngineBinding engineTemplate;
    @NonNull
    public final ContentShareHomeTemplateInsightBinding insightTemplate;
    @NonNull
    public final ContentShareHomeTemplateMarkBinding markTemplate;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final TextView helperText;

    /**
     * The argument order must match exactly what the concrete subclass passes, because several
     * parameters share a type and a swap would compile but bind the wrong views. _localFieldCount
     * is how many observable slots the subclass tracks.
     */
    public ContentShareHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView coverImage, @NonNull FrameLayout contentFrame,
            @NonNull ImageView rootImage, @NonNull View divider, @NonNull CardView summaryCard,
            @NonNull ScrollView contentScroll,
            @NonNull EpoxyRecyclerView itemList, @NonNull TextView titleText,
            @NonNull LinearLayout headerLayout, @NonNull StateLayout stateLayout,
            @NonNull LinearLayout footerLayout, @NonNull Switch autoSwitch,
            @NonNull TextView labelText, @NonNull LinearLayout rowLayout,
            @NonNull LinearLayout rowLayoutTwo, @NonNull TextView valueText,
            @NonNull TextView hintText, @NonNull LinearLayout detailLayout,
            @NonNull Switch detailSwitch, @NonNull LinearLayout extraLayout,
            @NonNull View separator, @NonNull Switch notifySwitch, @NonNull TextView noteText,
            @NonNull FrameLayout badgeFrame, @NonNull LinearLayout toggleLayout,
            @NonNull LinearLayout optionLayout, @NonNull Switch optionSwitch,
            @NonNull LinearLayout accessLayout, @NonNull TextView accessText,
            @NonNull TextView shareText, @NonNull TextView linkText, @NonNull TextView statusText,
            @NonNull LinearLayout modeLayout, @NonNull LinearLayout tagLayout,
            @NonNull Switch tagSwitch, @NonNull LinearLayout bottomLayout,
            @NonNull Switch bottomSwitch, @NonNull ContentShareHomeTemplateAiAnswerBinding aiAnswerTemplate,
            @NonNull ContentShareHomeTemplateEngineBinding engineTemplate,
            @NonNull ContentShareHomeTemplateInsightBinding insightTemplate,
            @NonNull ContentShareHomeTemplateMarkBinding markTemplate, @NonNull TextView captionText,
            @NonNull TextView footnoteText, @NonNull TextView helperText) {
        // The superclass must be set up first because it owns the root view, the component and the
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.contentFrame = contentFrame;
        this.rootImage = rootImage;
        this.divider = divider;
        this.summaryCard = summaryCard;
        this.contentScroll = contentScroll;
        this.itemList = itemList;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.stateLayout = stateLayout;
        this.footerLayout = footerLayout;
        this.autoSwitch = autoSwitch;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.rowLayoutTwo = rowLayoutTwo;
        this.valueText = valueText;
        this.hintText = hintText;
        this.detailLayout = detailLayout;
        this.detailSwitch = detailSwitch;
        this.extraLayout = extraLayout;
        this.separator = separator;
        this.notifySwitch = notifySwitch;
        this.noteText = noteText;
        this.badgeFrame = badgeFrame;
        this.toggleLayout = toggleLayout;
        this.optionLayout = optionLayout;
        this.optionSwitch = optionSwitch;
        this.accessLayout = accessLayout;
        this.accessText = accessText;
        this.shareText = shareText;
        this.linkText = linkText;
        this.statusText = statusText;
        this.modeLayout = modeLayout;
        this.tagLayout = tagLayout;
        this.tagSwitch = tagSwitch;
        this.bottomLayout = bottomLayout;
        this.bottomSwitch = bottomSwitch;
        this.aiAnswerTemplate = aiAnswerTemplate;
        this.engineTemplate = engineTemplate;
        this.insightTemplate = insightTemplate;
        this.markTemplate = markTemplate;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.helperText = helperText;
    }

    @NonNull
    public static ContentShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot is passed
        // straight to the inflater, so the parent's layout params apply when root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentShareHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding that the data binding library registers for
        // this layout id, cast to this type.
        return ViewDataBinding.<ContentShareHomeBinding>inflateInternal(inflater, R.layout.content_share_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContentShareHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the root gets no parent layout params and is attached nowhere.
        return ViewDataBinding.<ContentShareHomeBinding>inflateInternal(inflater, R.layout.content_share_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ContentShareHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentShareHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over the given view tree; the cast assumes the
        // result belongs to this layout.
        return (ContentShareHomeBinding) ViewDataBinding.bind(component, view, R.layout.content_share_home);
    }
}
