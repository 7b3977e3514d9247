/*
 * Gives typed access to the views of the popup_text_action_action layout, so callers don't need
 * findViewById. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * four RelativeLayout children and a title bar view by id, and builds the title bar's own binding
 * through TitlebarModalcardBinding.bind. If any lookup fails, bind throws, so every child field of
 * a returned instance is non-null.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupTextActionActionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final RelativeLayout fourthLayout;

  public final RelativeLayout containerLayout;

  /**
   * Holds the nested binding rather than the raw view, so the title bar's own children are
   * reachable through it.
   */
  public final TitlebarModalcardBinding titlebarModalcard;

  public PopupTextActionActionBinding(RelativeLayout rootView,
      RelativeLayout firstLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, RelativeLayout fourthLayout,
      RelativeLayout containerLayout, TitlebarModalcardBinding titlebarModalcard) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.containerLayout = containerLayout;
    this.titlebarModalcard = titlebarModalcard;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupTextActionActionBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static PopupTextActionActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching; attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.popup_text_action_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupTextActionActionBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, and a failed lookup breaks out of this
    // labeled block with id still holding that view's id. Lookups run in field order, so if both
    // secondLayout and titlebar are absent, only the secondLayout id is reported.
    missingId: {
      id = R.id.fragment_home_content_frame;
      RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.share_action;
      RelativeLayout thirdLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      RelativeLayout fourthLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // The root itself, not a child, so containerLayout and rootView are the same object and this
      // step can never fail.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.titlebar;
      View titlebarModalcard = ViewBindings.findChildViewById(rootView, id);
      if (titlebarModalcard == null) {
        break missingId;
      }
      // The title bar is wrapped only after the null check, so the nested bind always receives a
      // found view.
      TitlebarModalcardBinding binding_titlebarModalcard = TitlebarModalcardBinding.bind(titlebarModalcard);

      return new PopupTextActionActionBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, containerLayout, binding_titlebarModalcard);
    }
    // Turns the numeric id left by the failed step into its package:type/name resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
