/*
 * Defines the typed binding for the activity_collect_bak layout, which exposes its image, relative
 * layout and BoxRecyclerView as final fields. The inflate overloads all lead to inflateInternal
 * with R.layout.activity_collect_bak, and the bind overloads lead to ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import pro.caldedex.androidapp.R;

public abstract class ActivityCollectBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BoxRecyclerView recyclerView;

  /**
   * The views come in already resolved from a concrete subclass, and _localFieldCount tells the
   * superclass how many observable fields it should track.
   */
  public ActivityCollectBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, BoxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding for it through
    // the given component.
    return ViewDataBinding.<ActivityCollectBakBinding>inflateInternal(inflater, R.layout.activity_collect_bak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the inflated view detached.
    return ViewDataBinding.<ActivityCollectBakBinding>inflateInternal(inflater, R.layout.activity_collect_bak, null, false, component);
  }

  public static ActivityCollectBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the superclass bind returns the general ViewDataBinding type for
    // this layout id.
    return (ActivityCollectBakBinding)bind(component, view, R.layout.activity_collect_bak);
  }
}
