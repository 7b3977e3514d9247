/*
 * Wraps the views of the popup_filter_condition_list layout in typed fields. The inflate overloads
 * inflate the layout and pass the root to bind, which finds the title bar child and wraps it in
 * its own binding. The root LinearLayout is stored twice, as rootView and as conditionList. A
 * missing title bar makes bind throw instead of returning a binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupFilterConditionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout conditionList;

  @NonNull
  public final TitlebarActionBarBinding titlebar;

  public PopupFilterConditionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conditionList, @NonNull TitlebarActionBarBinding titlebar) {
    this.rootView = rootView;
    this.conditionList = conditionList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the method returns the inflated root
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_filter_condition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterConditionListBinding bind(@NonNull View rootView) {
    // The root view itself serves as the condition list.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a LinearLayout, before any ID
      // lookup runs.
      LinearLayout conditionList = (LinearLayout) rootView;

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error for views inside the title bar.
      TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

      return new PopupFilterConditionListBinding((LinearLayout) rootView, conditionList,
          binding_titlebar);
    }
    // Only the title bar lookup can reach this point, so id is always R.id.titlebar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
