/*
 * Wraps the item_summary_header layout in a plain view binding. That layout's root is itself a
 * TextView, so rootView and summaryTextView are the same object. Both inflate overloads lead into
 * bind, which does the cast.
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

public final class ItemSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView summaryTextView;

  public ItemSummaryHeaderBinding(@NonNull TextView rootView, @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView, so the parent supplies layout
    // params but attachment happens only on request. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException named for the argument, and a root that
    // is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView summaryTextView = (TextView) rootView;

    return new ItemSummaryHeaderBinding((TextView) rootView, summaryTextView);
  }
}
