/*
 * Holds typed references to the views of the activity_mark_detail layout and offers static
 * factories that either inflate that layout or bind to a view that is already inflated. Each
 * overload without a component argument gets the default component from DataBindingUtil and
 * forwards to its deprecated sibling. That sibling hands the layout id to the ViewDataBinding base
 * class. The view fields are filled only through the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import eightbitlab.com.blurview.BlurView;
import pro.caldedex.androidapp.R;

public abstract class ActivityMarkDetailBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final ImageView colorImage;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final ImageView thumbImage;

  public final FadingEdgeLayout fadingEdgeLayout;

  public final LinearLayout footerLayout;

  public final BlurView overlayView;

  public final ImageView closeImage;

  public final LinearLayout headerLayout;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final FrameLayout rootLayout;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each view
   * in a final field, so the references stay fixed for the life of the binding; the view arguments
   * come in the same order as the fields are declared.
   */
  public ActivityMarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView colorImage, ImageView coverImage,
      ImageView avatarImage, ImageView logoImage, ImageView iconImage, ImageView thumbImage,
      FadingEdgeLayout fadingEdgeLayout, LinearLayout footerLayout, BlurView overlayView,
      ImageView closeImage, LinearLayout headerLayout, ScrollView scrollView, TextView titleText,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.colorImage = colorImage;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.footerLayout = footerLayout;
    this.overlayView = overlayView;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public static ActivityMarkDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the root of the returned binding is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMarkDetailBinding>inflateInternal(inflater, R.layout.activity_mark_detail, null, false, component);
  }

  public static ActivityMarkDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the detached form, this forwards root and attachToRoot unchanged, so inflateInternal
    // decides whether to attach.
    return ViewDataBinding.<ActivityMarkDetailBinding>inflateInternal(inflater, R.layout.activity_mark_detail, root, attachToRoot, component);
  }

  public static ActivityMarkDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkDetailBinding bind(View view, Object component) {
    // The base bind call returns a general ViewDataBinding for this layout id; the cast narrows it
    // to this type.
    return (ActivityMarkDetailBinding)bind(component, view, R.layout.activity_mark_detail);
  }
}
