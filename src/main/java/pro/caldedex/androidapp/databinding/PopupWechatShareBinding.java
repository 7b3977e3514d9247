/*
 * Binds the popup_wechat_share layout. inflate builds the views, and bind casts the root, looks up
 * the title bar and two text views by ID, and fills the fields. The lookups run in order, and the
 * first missing view ends bind with a NullPointerException that names its resource.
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

public final class PopupWechatShareBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout popupView;

  public final TitlebarBarBinding titlebar;

  public final TextView addressText;

  public final TextView timeText;

  public PopupWechatShareBinding(LinearLayout rootView, LinearLayout popupView,
      TitlebarBarBinding titlebar, TextView addressText,
      TextView timeText) {
    this.rootView = rootView;
    this.popupView = popupView;
    this.titlebar = titlebar;
    this.addressText = addressText;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupWechatShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWechatShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.popup_wechat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWechatShareBinding bind(View rootView) {
    // On the first missing child, id holds its resource ID and the block is left.
    int id;
    missingId: {
      // This cast root becomes both rootView and popupView.
      LinearLayout popupView = (LinearLayout) rootView;

      View titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }
      // The title bar binding is built before the text views are checked, so it is created even
      // when a later lookup fails and bind throws.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        id = R.id.address_text;
        break missingId;
      }

      // timeText is looked up by R.id.tv_confirm.
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (timeText == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      return new PopupWechatShareBinding(popupView, popupView, binding_titlebar, addressText,
          timeText);
    }
    // id is definitely assigned here, because every break sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
