/*
 * Binds the item_region_sticky layout, whose root is one TextView. bind checks the root for null
 * and stores it in both fields, so rootView and primaryText are the same view whenever bind or
 * inflate builds the instance.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRegionStickyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView when built by bind, so setting text through either field changes the
   * one TextView.
   */
  @NonNull
  public final TextView primaryText;

  public ItemRegionStickyBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStickyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root itself serves as the primary text. A root that is not
    // a TextView throws ClassCastException.
    TextView primaryText = (TextView) rootView;

    return new ItemRegionStickyBinding(primaryText, primaryText);
  }
}
