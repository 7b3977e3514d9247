/*
 * Wraps the item_filter_all layout: a root ConstraintLayout holding a TextView with ID title. Both
 * inflate overloads end in bind, which finds the title and builds the instance, and bind can also
 * wrap a view inflated elsewhere.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class ItemFilterAllBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because the root itself serves as the container.
   */
  public final ConstraintLayout container;

  public final TextView title;

  public ItemFilterAllBinding(ConstraintLayout rootView,
      ConstraintLayout container,
      TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and addView does
    // any attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterAllBinding bind(View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // A missing title breaks out of this block and skips the return, so id names the absent view
    // in the exception below.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemFilterAllBinding((ConstraintLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
