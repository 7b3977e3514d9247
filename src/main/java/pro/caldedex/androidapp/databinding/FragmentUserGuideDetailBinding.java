/*
 * Declares the typed view handle for the fragment_user_guide_detail layout. It holds the avatar,
 * header, bio, footer and name views plus a UserGuideDetailFragmentViewModel reference. The
 * inflate and bind methods without a component argument fill in DataBindingUtil's default
 * component and forward to the component overloads. Those overloads hand
 * R.layout.fragment_user_guide_detail to ViewDataBinding, which creates the concrete binding for
 * that layout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel;
import pro.caldedex.androidapp.view.RoundImageView;

public abstract class FragmentUserGuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView nameText;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public UserGuideDetailFragmentViewModel mViewModel;

  /**
   * Stores the five views in the order the caller maps them. _localFieldCount is passed straight
   * to the base class as the number of observable slots.
   */
  public FragmentUserGuideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, RelativeLayout headerLayout,
      TextView bioText, TextView footerText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.bioText = bioText;
    this.footerText = footerText;
    this.nameText = nameText;
  }

  @NonNull
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserGuideDetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_user_guide_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_user_guide_detail, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentUserGuideDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type. This overload is declared
    // nullable.
    return (FragmentUserGuideDetailBinding)bind(component, view, R.layout.fragment_user_guide_detail);
  }
}
