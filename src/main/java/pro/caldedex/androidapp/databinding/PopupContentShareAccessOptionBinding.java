/*
 * Gives typed access to the views of the popup_content_share_access_option layout, including a
 * nested binding for its title bar. inflate builds the view tree and passes its root to bind,
 * which finds each required child by id in a fixed order and throws on the first one that is
 * absent. The root LinearLayout is stored both as rootView and as secondLayout. Fields are final
 * and set once by the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PopupContentShareAccessOptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout optionLayout;

  public final Switch firstSwitch;

  public final LinearLayout secondLayout;

  public final LinearLayout firstLayout;

  public final Switch secondSwitch;

  public final LinearLayout fourthLayout;

  public final Switch thirdSwitch;

  /**
   * Binding for a child view rather than a plain view, so its own views are reached through this
   * object.
   */
  public final TitlebarBarBinding titlebar;

  public PopupContentShareAccessOptionBinding(LinearLayout rootView,
      LinearLayout optionLayout, Switch firstSwitch,
      LinearLayout secondLayout, LinearLayout firstLayout,
      Switch secondSwitch, LinearLayout fourthLayout,
      Switch thirdSwitch, TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.firstSwitch = firstSwitch;
    this.secondLayout = secondLayout;
    this.firstLayout = firstLayout;
    this.secondSwitch = secondSwitch;
    this.fourthLayout = fourthLayout;
    this.thirdSwitch = thirdSwitch;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupContentShareAccessOptionBinding inflate(LayoutInflater inflater) {
    // No parent, so the layout is created detached and layout params declared on its root are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static PopupContentShareAccessOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.popup_content_share_access_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupContentShareAccessOptionBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it still names
    // the failed view for the message below.
    missingId: {
      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.first_switch;
      Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      // The root view itself is also exposed as a layout field.
      LinearLayout secondLayout = (LinearLayout) rootView;

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_switch;
      Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.third_switch;
      Switch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View because its contents are bound by TitlebarBarBinding rather than
      // here.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children and can throw its own missing-view
      // exception even after this lookup succeeded.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupContentShareAccessOptionBinding((LinearLayout) rootView, optionLayout,
          firstSwitch, secondLayout, firstLayout, secondSwitch, fourthLayout, thirdSwitch,
          binding_titlebar);
    }
    // Converts the failing id into its resource name for the exception text, so a missing switch
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
