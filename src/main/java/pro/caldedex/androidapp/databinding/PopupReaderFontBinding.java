/*
 * Gives typed access to the child views of the reader font popup layout, so callers do not look
 * them up by ID. Either inflate method builds the view tree from the layout resource and passes
 * its root to bind. bind looks up each required child in a fixed order, wraps the titlebar child
 * in its own binding, and then builds the holder. If any child is absent, the lookup stops at once
 * and an exception names that view's ID.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.caldedex.data.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupReaderFontBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object is also stored in rootAlias.
   */
  public final LinearLayout rootView;

  public final TextView sampleText;

  public final View divider;

  public final RelativeLayout fontFamilyRow;

  public final RelativeLayout fontSizeRow;

  public final LinearLayout optionsLayout;

  public final LinearLayout rootAlias;

  public final NestedScrollView scrollView;

  /**
   * A nested binding built from the titlebar child, not the raw view, so its own children are
   * reachable through it.
   */
  public final TitlebarModalcardBinding titlebar;

  public final TextView titleText;

  public PopupReaderFontBinding(LinearLayout rootView, TextView sampleText,
      View divider, RelativeLayout fontFamilyRow,
      RelativeLayout fontSizeRow, LinearLayout optionsLayout,
      LinearLayout rootAlias, NestedScrollView scrollView,
      TitlebarModalcardBinding titlebar, TextView titleText) {
    this.rootView = rootView;
    this.sampleText = sampleText;
    this.divider = divider;
    this.fontFamilyRow = fontFamilyRow;
    this.fontSizeRow = fontSizeRow;
    this.optionsLayout = optionsLayout;
    this.rootAlias = rootAlias;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupReaderFontBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static PopupReaderFontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root itself; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_reader_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupReaderFontBinding bind(View rootView) {
    // Keeps the ID most recently tried, so that after a break the error message names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.sample_text;
      TextView sampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.font_family_row;
      RelativeLayout fontFamilyRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontFamilyRow == null) {
        break missingId;
      }

      id = R.id.font_size_row;
      RelativeLayout fontSizeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeRow == null) {
        break missingId;
      }

      id = R.id.popup_reader_font_options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // TitlebarModalcardBinding.bind checks the titlebar's own children and may itself throw if
      // one is missing.
      TitlebarModalcardBinding binding_titlebar = TitlebarModalcardBinding.bind(titlebar);

      id = R.id.popup_reader_font_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootAlias fills both the root slot and the rootAlias field, so both refer to one view.
      return new PopupReaderFontBinding(rootAlias, sampleText, divider,
          fontFamilyRow, fontSizeRow, optionsLayout, rootAlias, scrollView, binding_titlebar,
          titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
