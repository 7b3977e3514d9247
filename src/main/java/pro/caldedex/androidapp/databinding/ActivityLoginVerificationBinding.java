/*
 * Holds typed references to the views of the activity_login_verification layout, plus an
 * AboutViewModel slot, so callers reach views without looking each one up by id. The static
 * inflate and bind methods are the entry points: each default-component overload forwards to a
 * component-taking overload, which hands the layout id to ViewDataBinding to build the concrete
 * binding. The constructor fills every view field once and they are final; only viewModel is left
 * for a subclass to assign.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;

public abstract class ActivityLoginVerificationBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    
    public final FrameLayout contentFrame;
    
    public final EditText codeInput;
    
    public final LinearLayout verifyLayout;
    
    public final LinearLayout resendLayout;
    
    public final ImageView logoImage;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public final TextView hintText;
    
    public final TextView timerText;
    
    public final TextView resendText;
    
    public final CoordinatorLayout rootCoordinator;
    
    public final ImageView closeIcon;
    
    public final FrameLayout bottomFrame;
    
    public final EditText phoneInput;
    
    public final ImageView helpIcon;
    
    public final TextView submitText;
    
    public final TextView backText;
    
    public final TextView countryText;
    
    public final Toolbar toolbar;
    
    /**
     * Starts null because the constructor does not set it; only a subclass setter assigns it.
     */
    public AboutViewModel viewModel;

    /**
     * Views arrive by position in the same order as the fields, and many share a type such as
     * TextView, so a swapped argument still compiles and silently binds the wrong view.
     */
    public ActivityLoginVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout contentFrame, EditText codeInput, LinearLayout verifyLayout,
        LinearLayout resendLayout, ImageView logoImage, TextView titleText, TextView subtitleText,
        TextView hintText, TextView timerText, TextView resendText, CoordinatorLayout rootCoordinator,
        ImageView closeIcon, FrameLayout bottomFrame, EditText phoneInput, ImageView helpIcon,
        TextView submitText, TextView backText, TextView countryText, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.codeInput = codeInput;
        this.verifyLayout = verifyLayout;
        this.resendLayout = resendLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.rootCoordinator = rootCoordinator;
        this.closeIcon = closeIcon;
        this.bottomFrame = bottomFrame;
        this.phoneInput = phoneInput;
        this.helpIcon = helpIcon;
        this.submitText = submitText;
        this.backText = backText;
        this.countryText = countryText;
        this.toolbar = toolbar;
    }

    /**
     * Usual entry point when a parent is known: root may be null, and attachToRoot decides whether
     * the inflated tree is added to root at once.
     */
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates R.layout.activity_login_verification and lets the base class build the binding
     * through the given component; the type argument makes the result this type without a cast.
     */
    @Deprecated
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLoginVerificationBinding>inflateInternal(inflater,
            R.layout.activity_login_verification, root, attachToRoot, component);
    }

    /**
     * Parentless form that forwards with the default component.
     */
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityLoginVerificationBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false inflates with no parent, so LayoutInflater ignores layout
        // parameters declared on the layout's root element.
        return ViewDataBinding.<ActivityLoginVerificationBinding>inflateInternal(inflater,
            R.layout.activity_login_verification, null, false, component);
    }

    /**
     * Binds a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLoginVerificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginVerificationBinding bind(View view, Object component) {
        // The layout id tells the base class which binding to build for view; the cast is needed
        // because the base returns a general binding type.
        return (ActivityLoginVerificationBinding)bind(component, view, R.layout.activity_login_verification);
    }
}
