/*
 * Wraps the item_filter_item layout: a root ConstraintLayout with an ImageView and a TextView,
 * each found by ID. The inflate overloads inflate without attaching, add the root to the parent if
 * asked, then call bind, which looks up the image and then the title, and throws if either is
 * absent.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldedex.data.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ConstraintLayout container;

  public final TextView title;

  public ItemFilterItemBinding(ConstraintLayout rootView,
      ImageView image,
      ConstraintLayout container,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the inflater create layout params for it, and the addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view; with the image present and the title absent, the message names R.id.title.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root doubles as the container, and a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemFilterItemBinding((ConstraintLayout) rootView, image, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
