/*
 * Gives typed access to the popup_engine_suggest_list layout: its root, which doubles as the
 * suggestion list, and its included title bar. inflate builds the view tree and hands it to bind,
 * or callers run bind on a tree they already have. bind either returns an instance with every
 * field set or throws, so no field is null.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupEngineSuggestListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout suggestList;

  @NonNull
  public final TitlebarActionBarBinding titlebar;

  public PopupEngineSuggestListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout suggestList, @NonNull TitlebarActionBarBinding titlebar) {
    this.rootView = rootView;
    this.suggestList = suggestList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEngineSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEngineSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; it is added below only when asked, so attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_engine_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEngineSuggestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The list is the root itself, so suggestList and rootView name the same object; the child
      // lookup below searches only beneath the root and could not return it.
      LinearLayout suggestList = (LinearLayout) rootView;

      id = R.id.titlebar;
      // The include's root comes back as a plain View, and TitlebarActionBarBinding.bind resolves
      // the views inside it.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

      return new PopupEngineSuggestListBinding((LinearLayout) rootView, suggestList,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
