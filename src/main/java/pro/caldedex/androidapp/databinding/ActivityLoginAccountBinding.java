/*
 * Gives typed access to the nine views of the account sign-in layout. Both inflate methods inflate
 * activity_login_account and pass the root to bind(), so every path ends in the same lookup.
 * bind() finds each view by id under the root in a fixed order, and builds the binding only once
 * all nine are found. The instance only holds the references; it sets no content and keeps no
 * other state.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

/**
 * Views of activity_login_account.xml, looked up by id in bind().
 */
public final class ActivityLoginAccountBinding implements ViewBinding {
  /**
   * The layout's root; bind() casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView clearButton;

  /**
   * Despite its name, this is the view with id login_account_next.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView loadingView;

  /**
   * The view with id login_account_captcha.
   */
  @NonNull
  public final WebView webView;

  private ActivityLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull TextView hintView, @NonNull EditText inputField, @NonNull ImageView clearButton, @NonNull LinearLayout contentLayout, @NonNull ImageView nextIcon, @NonNull ImageView loadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.hintView = hintView;
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.nextIcon = nextIcon;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // then added by the next step, so it is attached once at most.
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a failed lookup breaks out, it
    // still holds the id that was missing.
    int id;
    missingId: {
      // Each lookup sets id first and breaks out of missingId on null. If several views are
      // missing, only the first in this sequence is reported.
      id = R.id.login_account_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.login_account_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.login_account_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.login_account_input;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.login_account_clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.login_account_next;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.login_account_next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.login_account_loading;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.login_account_captcha;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoginAccountBinding((LinearLayout) rootView, toolbar, titleView, hintView, inputField, clearButton, contentLayout, nextIcon, loadingView, webView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing toolbar is reported as pro.caldedex.androidapp:id/login_account_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
