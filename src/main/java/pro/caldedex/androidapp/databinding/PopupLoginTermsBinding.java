/*
 * Wraps popup_login_terms. The inflate overloads create the layout, and bind finds the terms text,
 * privacy text, agree button and reject button under a LinearLayout root, stopping at the first
 * view it cannot find. Apart from getRoot, the binding exposes only these four final fields.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

/**
 * Views of popup_login_terms.xml, looked up by id in bind().
 */
public final class PopupLoginTermsBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView rejectButton;

  private PopupLoginTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView termsText, @NonNull TextView privacyText, @NonNull TextView agreeButton, @NonNull TextView rejectButton) {
    this.rootView = rootView;
    this.termsText = termsText;
    this.privacyText = privacyText;
    this.agreeButton = agreeButton;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind always gets the layout's own
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_login_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and each one overwrites id first, so the error can name
      // exactly the view that failed.
      id = R.id.login_terms_terms;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.login_terms_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.login_terms_agree;
      // Both buttons are plain TextViews, so click handling is attached by callers and not here.
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.login_terms_reject;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a wrong root type shows up as
      // ClassCastException, and only when every child exists.
      return new PopupLoginTermsBinding((LinearLayout) rootView, termsText, privacyText, agreeButton, rejectButton);
    }
    // This line is reached only through a break, and id then holds the resource that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
