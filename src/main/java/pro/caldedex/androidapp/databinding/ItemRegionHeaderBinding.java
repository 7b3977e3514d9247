/*
 * Binds the item_region_header layout, whose root is a single TextView with no child views to look
 * up. inflate passes that root to bind, which checks it for null and wraps it.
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

public final class ItemRegionHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRegionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the parameter name, before
    // the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new ItemRegionHeaderBinding((TextView) rootView);
  }
}
