/*
 * View binding for popup_language_action. The inflate overloads create the layout, and bind finds
 * the default, English and Chinese option TextViews under a LinearLayout root. The root is held
 * twice, as rootView and as layoutContent, which are the same object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

/**
 * View binding of popup_language_action: the language card's three options.
 */
public final class PopupLanguageActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layoutContent;

  public final TextView optionDefault;

  public final TextView optionEnglish;

  public final TextView optionChinese;

  private PopupLanguageActionBinding(LinearLayout rootView, LinearLayout layoutContent,
      TextView optionDefault, TextView optionEnglish, TextView optionChinese) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.optionDefault = optionDefault;
    this.optionEnglish = optionEnglish;
    this.optionChinese = optionChinese;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupLanguageActionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static PopupLanguageActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand only when asked, so
    // bind always receives the layout's own root rather than the parent. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_language_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupLanguageActionBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id message.
      LinearLayout layoutContent = (LinearLayout) rootView;
      id = R.id.language_option_default;
      // findChildViewById searches the root's descendants but not the root itself.
      TextView optionDefault = ViewBindings.findChildViewById(rootView, id);
      if (optionDefault == null) {
        // Breaking out of the block leaves id holding the option that was not found, which the
        // exception below then names.
        break missingId;
      }
      id = R.id.language_option_english;
      TextView optionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (optionEnglish == null) {
        break missingId;
      }
      id = R.id.language_option_chinese;
      TextView optionChinese = ViewBindings.findChildViewById(rootView, id);
      if (optionChinese == null) {
        break missingId;
      }
      return new PopupLanguageActionBinding((LinearLayout) rootView, layoutContent, optionDefault,
          optionEnglish, optionChinese);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
