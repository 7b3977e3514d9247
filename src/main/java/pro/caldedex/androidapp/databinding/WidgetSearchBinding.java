/*
 * Binds the widget_search layout to typed fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind uses that root FrameLayout as both rootView and searchContainer,
 * then finds the searchInput child, throwing with that view's resource name if it is absent.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSearchBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout searchContainer;

  public final TextView searchInput;

  public WidgetSearchBinding(FrameLayout rootView,
      FrameLayout searchContainer, TextView searchInput) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand lets the method return the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetSearchBinding bind(View rootView) {
    // The root itself serves as the search container, so only searchInput needs a lookup.
    FrameLayout searchContainer = (FrameLayout) rootView;

    TextView searchInput = (TextView) ViewBindings.findChildViewById(rootView, R.id.searchInput);
    if (searchInput == null) {
      String missingId = rootView.getResources().getResourceName(R.id.searchInput);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetSearchBinding((FrameLayout) rootView, searchContainer, searchInput);
  }
}
