package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

/**
 * Holds the views of activity_start: the pager with its indicator dots, the login-option content,
 * and the start, skip and enter texts. Every bind and inflate overload uses the same layout id.
 */
public abstract class ActivityStartBinding extends  ViewDataBinding  {

    public final android.widget.ImageButton backButton;
    public final pro.caldedex.androidapp.view.widget.WrapContentViewPager viewPager;
    public final android.widget.TextView enterText;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout linearLayout9;
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.TextView skipText;
    public final android.widget.TextView startText;
    public final android.widget.TextView activityStartTextView12;
    public final android.widget.FrameLayout indicatorLayout;
    public final android.widget.FrameLayout startContent;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.TextView activityStartTextView5;

    public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , pro.caldedex.androidapp.view.widget.WrapContentViewPager viewPager
        , android.widget.TextView enterText
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout linearLayout9
        , android.widget.FrameLayout firstFrame
        , android.widget.TextView skipText
        , android.widget.TextView startText
        , android.widget.TextView activityStartTextView12
        , android.widget.FrameLayout indicatorLayout
        , android.widget.FrameLayout startContent
        , android.widget.LinearLayout thirdLayout
        , android.widget.TextView activityStartTextView5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.enterText = enterText;
        this.bottomLayout = bottomLayout;
        this.linearLayout9 = linearLayout9;
        this.firstFrame = firstFrame;
        this.skipText = skipText;
        this.startText = startText;
        this.activityStartTextView12 = activityStartTextView12;
        this.indicatorLayout = indicatorLayout;
        this.startContent = startContent;
        this.thirdLayout = thirdLayout;
        this.activityStartTextView5 = activityStartTextView5;
    }

    public static ActivityStartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding bind(View view, Object bindingComponent) {
        return (ActivityStartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_start);
    }

    @Deprecated
    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
    }
}
