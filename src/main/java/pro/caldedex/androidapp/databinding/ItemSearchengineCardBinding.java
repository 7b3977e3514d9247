/*
 * Exposes the views of a search engine card as typed fields: an avatar, an icon, a label group, a
 * content container and four text rows. It also holds the bindable EngineViewModel that the card's
 * layout reads. Static factories inflate R.layout.item_searchengine_card or bind an existing view
 * of it. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which delegate to ViewDataBinding and cast the result. The model is read
 * from the field by the concrete binding created for this layout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;

/**
 * Views of one search engine card, plus the EngineViewModel the layout binds to. That model stays
 * null until it is assigned.
 */
public abstract class ItemSearchengineCardBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RoundImageView iconImage;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView quaternaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @Bindable
    public EngineViewModel mViewModel;

    /**
     * Argument order is avatar, icon, labels, content layout, then text rows one through four. The
     * four TextViews share a type, so only their position decides which field each lands in.
     * Passing secondary before primary, for example, compiles but swaps the two rows.
     */
    public ItemSearchengineCardBinding(Object obj, View view, int i, CircleImageView circleImageView, RoundImageView roundImageView, LabelsView labelsView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.avatarImage = circleImageView;
        this.iconImage = roundImageView;
        this.labelsView = labelsView2;
        this.contentLayout = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.quaternaryText = textView4;
    }

    public static ItemSearchengineCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchengineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false leave the card detached. Its XML layout params take
        // effect only when a parent adds it.
        return (ItemSearchengineCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_searchengine_card, null, false, component);
    }

    @NonNull
    public static ItemSearchengineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchengineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the card is added to root during inflation.
        return (ItemSearchengineCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_searchengine_card, root, attachToRoot, component);
    }

    public static ItemSearchengineCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchengineCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the card layout instead of inflating a new one.
        return (ItemSearchengineCardBinding) ViewDataBinding.bind(component, view, R.layout.item_searchengine_card);
    }
}
