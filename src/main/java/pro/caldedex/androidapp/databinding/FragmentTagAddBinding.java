/*
 * Declares the typed view handles and the view model slot for the fragment_tag_add data-binding
 * layout, leaving the binding logic to a concrete subclass. Seventeen views arrive through the
 * constructor already resolved by the subclass, and twelve more are looked up by id on the root
 * inside the constructor. Static inflate and bind methods hand the layout id to ViewDataBinding,
 * with either the default binding component or an explicit one, and return the result as this
 * type. The view model is held in mViewModel, which getViewModel returns.
 */
package pro.caldedex.androidapp.databinding;

import pro.caldedex.androidapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel;
import pro.caldedex.androidapp.view.widget.CaldedexScrollView;
import pro.caldedex.androidapp.view.widget.TagGroup;

public abstract class FragmentTagAddBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SwipeRecyclerView tagRecycler1;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BoxRecyclerView tagRecycler;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final FrameLayout create;

  @NonNull
  public final CaldedexScrollView scrollView;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  /**
   * Public and non-final, so it holds whatever was last assigned. It is null until something
   * assigns it, which is why getViewModel is marked Nullable.
   */
  public TagAddViewModel mViewModel;

  // The views that the screen binds, found by id in the inflated layout.
  public final TextView contentTV;
  public final View createLL;
  public final TextView createTV;
  public final View existsLL;
  public final View existsTagsLL;
  public final TextView existsTagsTV;
  public final View rootLL;
  public final View suggestLL;
  public final View tagLL;
  public final TextView tvModalCancle;
  public final TextView tvModalComplete;
  public final TextView tvModalTitle;

  public FragmentTagAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, LinearLayout bottomLayout, TextView titleText,
      LinearLayout actionLayout, LinearLayout actionLayout1, TextView summaryText,
      RelativeLayout contentLayout, SwipeRecyclerView tagRecycler1, LinearLayout root,
      BoxRecyclerView tagRecycler, LinearLayout layoutInput, FrameLayout create,
      CaldedexScrollView scrollView, TagGroup tagGroup, TextView one, TextView six, TextView three) {
    // The superclass receives the binding component, the root view and the count of observable
    // local fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.actionLayout1 = actionLayout1;
    this.summaryText = summaryText;
    this.contentLayout = contentLayout;
    this.tagRecycler1 = tagRecycler1;
    this.root = root;
    this.tagRecycler = tagRecycler;
    this.layoutInput = layoutInput;
    this.create = create;
    this.scrollView = scrollView;
    this.tagGroup = tagGroup;
    this.one = one;
    this.six = six;
    this.three = three;
    // These twelve lookups run after the super call, on the root passed in. findViewById returns
    // null for any id not present in the inflated layout, so these fields can be null even though
    // their declarations carry no annotation.
    this.contentTV = _root.findViewById(R.id.contentTV);
    this.createLL = _root.findViewById(R.id.createLL);
    this.createTV = _root.findViewById(R.id.createTV);
    this.existsLL = _root.findViewById(R.id.existsLL);
    this.existsTagsLL = _root.findViewById(R.id.existsTagsLL);
    this.existsTagsTV = _root.findViewById(R.id.existsTagsTV);
    this.rootLL = _root.findViewById(R.id.rootLL);
    this.suggestLL = _root.findViewById(R.id.suggestLL);
    this.tagLL = _root.findViewById(R.id.tagLL);
    this.tvModalCancle = _root.findViewById(R.id.tvModalCancle);
    this.tvModalComplete = _root.findViewById(R.id.tvModalComplete);
    this.tvModalTitle = _root.findViewById(R.id.tvModalTitle);
  }

  @Nullable
  public TagAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tag_add into root and returns its binding typed as this
    // class. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTagAddBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, matching the single-argument inflate.
    return ViewDataBinding.<FragmentTagAddBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag_add, null, false, component);
  }

  public static FragmentTagAddBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_tag_add, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id and casts the result, so
    // the view must come from fragment_tag_add.
    return (FragmentTagAddBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_tag_add);
  }
}
