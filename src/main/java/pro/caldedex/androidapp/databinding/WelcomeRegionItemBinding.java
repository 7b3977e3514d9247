/*
 * Wraps the welcome_region_item layout, whose only view is a TextView, in a ViewBinding. inflate
 * builds that view and hands it to bind, which exposes the same view both as the root and as
 * itemTitle.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class WelcomeRegionItemBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView itemTitle;

  public WelcomeRegionItemBinding(TextView rootView, TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static WelcomeRegionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeRegionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params; attaching happens through
    // addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.welcome_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeRegionItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the title text itself.
    TextView itemTitle = (TextView) rootView;

    return new WelcomeRegionItemBinding((TextView) rootView, itemTitle);
  }
}
