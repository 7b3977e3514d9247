/*
 * Exposes the three views of the feature introduction layout as public final fields and provides
 * static factories for them. Every bind and inflate overload names
 * R.layout.activity_feature_introduction and goes through ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take one explicitly.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public abstract class ActivityFeatureIntroductionBinding extends  ViewDataBinding  {

    public final android.widget.LinearLayout linearLayout;
    public final pro.caldedex.androidapp.view.widget.NoScrollViewPager noScrollViewPager;
    public final android.widget.TextView textView;

    public ActivityFeatureIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , pro.caldedex.androidapp.view.widget.NoScrollViewPager noScrollViewPager
        , android.widget.TextView textView
        ) {
        // The local field count is the number of observable fields the subclass watches; the
        // concrete class passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.noScrollViewPager = noScrollViewPager;
        this.textView = textView;
    }

    public static ActivityFeatureIntroductionBinding bind(View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeatureIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeatureIntroductionBinding bind(View view, Object bindingComponent) {
        // Binds views that already exist instead of inflating; the view is expected to come from
        // activity_feature_introduction for the cast to hold.
        return (ActivityFeatureIntroductionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feature_introduction);
    }

    @Deprecated
    public static ActivityFeatureIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated hierarchy is added to root or only uses root
        // for layout parameters.
        return (ActivityFeatureIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feature_introduction, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeatureIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeatureIntroductionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout parameters.
        return (ActivityFeatureIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feature_introduction, null, false, bindingComponent);
    }
}
