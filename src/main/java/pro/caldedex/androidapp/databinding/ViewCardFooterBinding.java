/*
 * Binds the children of the view_card_footer layout, whose views are inflated straight into a
 * parent the caller supplies. inflate attaches them and then binds that parent, so rootView is the
 * parent rather than a separate layout root. bind resolves nine required children by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first one that is
 * missing.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.FooterStartRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCardFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final FooterStartRow startRow;

  @NonNull
  public final TextView endView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public ViewCardFooterBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView iconView,
      @NonNull TextView captionView, @NonNull FooterStartRow startRow, @NonNull TextView endView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.captionView = captionView;
    this.startRow = startRow;
    this.endView = endView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with its own
    // message before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to the
    // parent, which is why the parent, not the return value, is bound next.
    inflater.inflate(R.layout.view_card_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each step stores the id before its lookup, so after a break the id still holds the failing
    // one. For example, if divider is found but titleView is not, the message carries titleView's
    // resource name and no later ids are checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.startRow;
      // The cast requires the view with this id to be a FooterStartRow; any other type throws
      // ClassCastException instead of the missing-view error.
      FooterStartRow startRow = (FooterStartRow) ViewBindings.findChildViewById(rootView, id);
      if (startRow == null) {
        break missingId;
      }

      id = R.id.endView;
      TextView endView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ViewCardFooterBinding(rootView, divider, titleView, subtitleView, iconView,
          captionView, startRow, endView, leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
