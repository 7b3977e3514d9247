/*
 * Wraps the welcome_region_header layout, whose only view is a TextView, in a ViewBinding. inflate
 * builds that view and passes it to bind, which exposes the same view both as the root and as
 * headerTitle.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class WelcomeRegionHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView headerTitle;

  public WelcomeRegionHeaderBinding(TextView rootView, TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static WelcomeRegionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeRegionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params,
    // and attaching is then done explicitly below. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.welcome_region_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeRegionHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the title text itself.
    TextView headerTitle = (TextView) rootView;

    return new WelcomeRegionHeaderBinding((TextView) rootView, headerTitle);
  }
}
