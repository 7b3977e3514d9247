/*
 * View binding for popup_article_outline. It holds the LinearLayout root, a RecyclerView, a title
 * TextView and a nested TitlebarBarBinding. inflate builds the view tree without attaching it,
 * adds it to the parent only when asked, then calls bind. bind looks up each required child by id
 * and throws on the first one it cannot find.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupArticleOutlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TitlebarBarBinding titlebar;

  public PopupArticleOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout containerLayout,
      @NonNull TextView titleView, @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArticleOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArticleOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by addView below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_article_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArticleOutlineBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // containerLayout is the root view itself, so rootView and containerLayout point to the same
      // object.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested binding maps its own children and can fail on its own missing ids.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupArticleOutlineBinding((LinearLayout) rootView, recyclerView, containerLayout,
          titleView, binding_titlebar);
    }
    // Turns the failed numeric id into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
