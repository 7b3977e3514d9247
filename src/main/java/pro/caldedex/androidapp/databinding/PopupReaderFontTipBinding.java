/*
 * Holds typed references to the views of the reader font tip popup layout, so callers can use
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the
 * inflate methods, which pass the new root to bind, or hands an existing root straight to bind.
 * bind looks up every required child by id and wraps the two included sub-layouts in their own
 * binding classes. It builds the instance only if each lookup succeeds; otherwise it throws,
 * naming the first id it could not find. All fields are final and are set once in the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedex.data.R;

public final class PopupReaderFontTipBinding implements ViewBinding {
  /**
   * The popup's root view; getRoot returns it, and contentLayout refers to this same object.
   */
  public final LinearLayout rootView;

  public final TextView titleText;

  public final View divider;

  public final ImageView closeButton;

  public final ImageView fontDecreaseButton;

  public final ImageView fontIncreaseButton;

  public final ImageView lightThemeIcon;

  public final ImageView darkThemeIcon;

  public final ImageView sepiaThemeIcon;

  public final RelativeLayout sizeRow;

  public final RelativeLayout themeRow;

  public final LinearLayout fontSizeSection;

  public final LinearLayout fontFamilySection;

  public final LinearLayout spacingSection;

  /**
   * Binding for the included theme item layout, built by ReaderThemeItemBinding.bind from the view
   * found under theme_item.
   */
  public final ReaderThemeItemBinding themeItem;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  /**
   * Binding for the included title bar layout, built by TitlebarModalcardBinding.bind from the
   * view found under title_bar.
   */
  public final TitlebarModalcardBinding titleBar;

  public final TextView tipText;

  /**
   * Only stores the given references; all lookups and null checks happen in bind before this is
   * called.
   */
  public PopupReaderFontTipBinding(LinearLayout rootView, TextView titleText,
      View divider, ImageView closeButton, ImageView fontDecreaseButton,
      ImageView fontIncreaseButton, ImageView lightThemeIcon,
      ImageView darkThemeIcon, ImageView sepiaThemeIcon,
      RelativeLayout sizeRow, RelativeLayout themeRow,
      LinearLayout fontSizeSection, LinearLayout fontFamilySection,
      LinearLayout spacingSection, ReaderThemeItemBinding themeItem,
      LinearLayout contentLayout, NestedScrollView scrollView,
      TitlebarModalcardBinding titleBar, TextView tipText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.closeButton = closeButton;
    this.fontDecreaseButton = fontDecreaseButton;
    this.fontIncreaseButton = fontIncreaseButton;
    this.lightThemeIcon = lightThemeIcon;
    this.darkThemeIcon = darkThemeIcon;
    this.sepiaThemeIcon = sepiaThemeIcon;
    this.sizeRow = sizeRow;
    this.themeRow = themeRow;
    this.fontSizeSection = fontSizeSection;
    this.fontFamilySection = fontFamilySection;
    this.spacingSection = spacingSection;
    this.themeItem = themeItem;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static PopupReaderFontTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupReaderFontTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, while passing parent still lets the inflater build
    // layout params for it. When attachToParent is true the root is added by hand afterward, so
    // parent must then be non-null.
    View root = inflater.inflate(pro.caldedex.androidapp.R.layout.popup_reader_font_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout, or the cast at the end fails with ClassCastException even
   * after every lookup succeeds. Lookups run in the fixed order below, and the first null one
   * stops the scan.
   */
  public static PopupReaderFontTipBinding bind(View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // For example, if divider is absent, title_text has already been found and id equals
    // R.id.divider when control reaches the throw.
    missingId: {
      id = pro.caldedex.androidapp.R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The closeButton field is filled from the view whose id is icon_more.
      id = pro.caldedex.androidapp.R.id.icon_more;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.font_decrease_button;
      ImageView fontDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fontDecreaseButton == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.font_increase_button;
      ImageView fontIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fontIncreaseButton == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.light_theme_icon;
      ImageView lightThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeIcon == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.dark_theme_icon;
      ImageView darkThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeIcon == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.sepia_theme_icon;
      ImageView sepiaThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sepiaThemeIcon == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.size_row;
      RelativeLayout sizeRow = ViewBindings.findChildViewById(rootView, id);
      if (sizeRow == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.theme_row;
      RelativeLayout themeRow = ViewBindings.findChildViewById(rootView, id);
      if (themeRow == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.font_size_section;
      LinearLayout fontSizeSection = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSection == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.font_family_section;
      LinearLayout fontFamilySection = ViewBindings.findChildViewById(rootView, id);
      if (fontFamilySection == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.spacing_section;
      LinearLayout spacingSection = ViewBindings.findChildViewById(rootView, id);
      if (spacingSection == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.theme_item;
      // Looked up as a plain View and then wrapped by the nested binding, which throws on its own
      // if its label child is absent.
      View themeItem = ViewBindings.findChildViewById(rootView, id);
      if (themeItem == null) {
        break missingId;
      }
      ReaderThemeItemBinding binding_themeItem = ReaderThemeItemBinding.bind(themeItem);

      // This is a cast, not a lookup, so it cannot trigger the missing-id break.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This id comes from com.caldedex.data.R, imported above, while every other lookup here uses
      // the app's own R class.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = pro.caldedex.androidapp.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarModalcardBinding binding_titleBar = TitlebarModalcardBinding.bind(titleBar);

      id = pro.caldedex.androidapp.R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new PopupReaderFontTipBinding((LinearLayout) rootView, titleText, divider, closeButton,
          fontDecreaseButton, fontIncreaseButton, lightThemeIcon, darkThemeIcon, sepiaThemeIcon,
          sizeRow, themeRow, fontSizeSection, fontFamilySection, spacingSection, binding_themeItem,
          contentLayout, scrollView, binding_titleBar, tipText);
    }
    // getResourceName turns the failed id into its full resource name for the message. Control
    // reaches this point only through a break, so the method either returns inside the block or
    // throws here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
