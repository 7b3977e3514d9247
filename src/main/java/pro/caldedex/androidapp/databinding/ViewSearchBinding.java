/*
 * Finds the search bar views of the view_search layout and holds them as typed fields. inflate
 * creates the layout and passes its root to bind. bind looks up each required child by id and, at
 * the first one that is absent, throws a NullPointerException naming that id's resource. The root
 * itself serves as both rootView and searchLayout. The constructor also looks up the separator
 * view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconSearchClear;

  @NonNull
  public final ConstraintLayout searchLayout;

  // The line under the search field, found by id in the inflated layout.
  public final View separator;

  public ViewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView iconSearch, @NonNull ImageView iconSearchClear,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.iconSearch = iconSearch;
    this.iconSearchClear = iconSearchClear;
    this.searchLayout = searchLayout;
    // The separator is looked up here rather than in bind, so no missing-view error is raised for
    // it and the field is null when the layout has no R.id.separator view.
    this.separator = rootView.findViewById(R.id.separator);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found. For example, if etInput is found but iconSearch is not, the message
    // names the iconSearch resource.
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearchClear;
      ImageView iconSearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSearchClear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and reused as searchLayout, so a root of any other
      // type fails here with a ClassCastException.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new ViewSearchBinding((ConstraintLayout) rootView, etInput, iconSearch,
          iconSearchClear, searchLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
