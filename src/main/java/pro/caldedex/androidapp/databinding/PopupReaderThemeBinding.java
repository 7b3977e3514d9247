/*
 * Gives typed, named access to the views of the inflated popup_reader_theme layout, so callers
 * read fields instead of looking each view up by ID. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind resolves 28 child IDs in a fixed order and, once every one is
 * found, passes them with the root to the private constructor. The binding holds no state beyond
 * these final view references, each set exactly once.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

/**
 * Typed references to the views of the popup_reader_theme layout: the font, spacing, mode and reader theme controls of ReaderThemePopup.
 */
public final class PopupReaderThemeBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to LinearLayout there; it is exposed only through getRoot,
   * while every child reference is a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPanel;

  /**
   * The three mode labels are only stored here; which one is marked selected and what a click does
   * are decided by whoever holds the binding.
   */
  @NonNull
  public final TextView tvModeLight;

  @NonNull
  public final TextView tvModeDark;

  @NonNull
  public final TextView tvModeSystem;

  @NonNull
  public final TextView systemModeTip;

  @NonNull
  public final TextView lightModeTip;

  /**
   * The four theme slots each span a container, an image and a label sharing the suffix One to
   * Four, but the binding keeps no array of them, so code that treats the slots as a group must
   * collect the matching fields itself.
   */
  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final ImageView ivThemeOne;

  @NonNull
  public final ImageView ivThemeTwo;

  @NonNull
  public final ImageView ivThemeThree;

  @NonNull
  public final ImageView ivThemeFour;

  @NonNull
  public final TextView tvThemeOne;

  @NonNull
  public final TextView tvThemeTwo;

  @NonNull
  public final TextView tvThemeThree;

  @NonNull
  public final TextView tvThemeFour;

  @NonNull
  public final TextView tvThemeHint;

  @NonNull
  public final TextView tvFontName;

  /**
   * The size controls come in decrease and increase pairs for font, line height and padding, all
   * ImageViews; any click behaviour must be attached by the caller.
   */
  @NonNull
  public final ImageView btnFontDecrease;

  @NonNull
  public final ImageView btnFontIncrease;

  @NonNull
  public final ImageView btnLineHeightDecrease;

  @NonNull
  public final ImageView btnLineHeightIncrease;

  @NonNull
  public final ImageView btnPaddingDecrease;

  @NonNull
  public final ImageView btnPaddingIncrease;

  /**
   * Declared as a LinearLayout, so tapping it does something only if the caller sets a click
   * listener on the layout.
   */
  @NonNull
  public final LinearLayout btnFontPicker;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * for null; the constructor therefore copies each reference without checks, in the same order as
   * the field declarations.
   */
  private PopupReaderThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPanel, @NonNull TextView tvModeLight, @NonNull TextView tvModeDark, @NonNull TextView tvModeSystem, @NonNull TextView systemModeTip, @NonNull TextView lightModeTip, @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo, @NonNull LinearLayout containerThree, @NonNull LinearLayout containerFour, @NonNull ImageView ivThemeOne, @NonNull ImageView ivThemeTwo, @NonNull ImageView ivThemeThree, @NonNull ImageView ivThemeFour, @NonNull TextView tvThemeOne, @NonNull TextView tvThemeTwo, @NonNull TextView tvThemeThree, @NonNull TextView tvThemeFour, @NonNull TextView tvThemeHint, @NonNull TextView tvFontName, @NonNull ImageView btnFontDecrease, @NonNull ImageView btnFontIncrease, @NonNull ImageView btnLineHeightDecrease, @NonNull ImageView btnLineHeightIncrease, @NonNull ImageView btnPaddingDecrease, @NonNull ImageView btnPaddingIncrease, @NonNull LinearLayout btnFontPicker) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutPanel = layoutPanel;
    this.tvModeLight = tvModeLight;
    this.tvModeDark = tvModeDark;
    this.tvModeSystem = tvModeSystem;
    this.systemModeTip = systemModeTip;
    this.lightModeTip = lightModeTip;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.ivThemeOne = ivThemeOne;
    this.ivThemeTwo = ivThemeTwo;
    this.ivThemeThree = ivThemeThree;
    this.ivThemeFour = ivThemeFour;
    this.tvThemeOne = tvThemeOne;
    this.tvThemeTwo = tvThemeTwo;
    this.tvThemeThree = tvThemeThree;
    this.tvThemeFour = tvThemeFour;
    this.tvThemeHint = tvThemeHint;
    this.tvFontName = tvFontName;
    this.btnFontDecrease = btnFontDecrease;
    this.btnFontIncrease = btnFontIncrease;
    this.btnLineHeightDecrease = btnLineHeightDecrease;
    this.btnLineHeightIncrease = btnLineHeightIncrease;
    this.btnPaddingDecrease = btnPaddingDecrease;
    this.btnPaddingIncrease = btnPaddingIncrease;
    this.btnFontPicker = btnFontPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; this is the top of the inflated hierarchy and the
    // view to place in a window or container.
    return rootView;
  }

  @NonNull
  public static PopupReaderThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the layout's root element are not
    // turned into layout params, since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReaderThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent, if any, only supplies layout params, and the
    // returned view is the layout's own root rather than the parent that LayoutInflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.popup_reader_theme, parent, false);
    // Attaching is done as a separate step after inflation; attachToParent set to true needs a
    // non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root applies the same required-view checks as a direct bind call,
    // so a layout missing any ID fails here.
    return bind(root);
  }

  /**
   * Every listed view is required; the first one missing stops binding with an exception.
   */
  @NonNull
  public static PopupReaderThemeBinding bind(@NonNull View rootView) {
    // One variable is reused for every lookup so that, when a check fails, the message is built
    // from the ID that was just searched.
    int id;
    id = R.id.theme_layout_content;
    // findChildViewById searches the children of rootView and their descendants, not rootView
    // itself, so IDs must sit below the root element.
    LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
    if (layoutContent == null) {
      // getResourceName turns the integer ID back into its full name, so a missing
      // theme_layout_content yields a message ending in id/theme_layout_content rather than a raw
      // number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_layout_panel;
    // If a view with this ID exists but is not a LinearLayout, the generic lookup's result fails
    // the assignment with a ClassCastException instead of this null check.
    LinearLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
    if (layoutPanel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_mode_light;
    TextView tvModeLight = ViewBindings.findChildViewById(rootView, id);
    if (tvModeLight == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_mode_dark;
    TextView tvModeDark = ViewBindings.findChildViewById(rootView, id);
    if (tvModeDark == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_mode_system;
    TextView tvModeSystem = ViewBindings.findChildViewById(rootView, id);
    if (tvModeSystem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The two tip labels are looked up in the same way as the mode labels; the binding sets no
    // text or visibility on them.
    id = R.id.theme_system_mode_tip;
    TextView systemModeTip = ViewBindings.findChildViewById(rootView, id);
    if (systemModeTip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_light_mode_tip;
    TextView lightModeTip = ViewBindings.findChildViewById(rootView, id);
    if (lightModeTip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The slot lookups run in the order containers, images, labels, so a layout missing both
    // container_three and iv_theme_one reports container_three first.
    id = R.id.theme_container_one;
    LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
    if (containerOne == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_container_two;
    LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
    if (containerTwo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_container_three;
    LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
    if (containerThree == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_container_four;
    LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
    if (containerFour == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_iv_theme_one;
    ImageView ivThemeOne = ViewBindings.findChildViewById(rootView, id);
    if (ivThemeOne == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_iv_theme_two;
    ImageView ivThemeTwo = ViewBindings.findChildViewById(rootView, id);
    if (ivThemeTwo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_iv_theme_three;
    ImageView ivThemeThree = ViewBindings.findChildViewById(rootView, id);
    if (ivThemeThree == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_iv_theme_four;
    ImageView ivThemeFour = ViewBindings.findChildViewById(rootView, id);
    if (ivThemeFour == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_theme_one;
    TextView tvThemeOne = ViewBindings.findChildViewById(rootView, id);
    if (tvThemeOne == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_theme_two;
    TextView tvThemeTwo = ViewBindings.findChildViewById(rootView, id);
    if (tvThemeTwo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_theme_three;
    TextView tvThemeThree = ViewBindings.findChildViewById(rootView, id);
    if (tvThemeThree == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_tv_theme_four;
    TextView tvThemeFour = ViewBindings.findChildViewById(rootView, id);
    if (tvThemeFour == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The hint label sits outside the four slots and gets its own required lookup like every other
    // view.
    id = R.id.theme_tv_theme_hint;
    TextView tvThemeHint = ViewBindings.findChildViewById(rootView, id);
    if (tvThemeHint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // tvFontName is a TextView while the picker below is a layout, so changing the shown font name
    // means setting text on this field, not on the picker.
    id = R.id.theme_tv_font_name;
    TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
    if (tvFontName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // For example, if only theme_btn_font_increase were missing, the 20 lookups before it and this
    // one succeed, the next returns null, and the exception names theme_btn_font_increase.
    id = R.id.theme_btn_font_decrease;
    ImageView btnFontDecrease = ViewBindings.findChildViewById(rootView, id);
    if (btnFontDecrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_btn_font_increase;
    ImageView btnFontIncrease = ViewBindings.findChildViewById(rootView, id);
    if (btnFontIncrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_btn_line_height_decrease;
    ImageView btnLineHeightDecrease = ViewBindings.findChildViewById(rootView, id);
    if (btnLineHeightDecrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_btn_line_height_increase;
    ImageView btnLineHeightIncrease = ViewBindings.findChildViewById(rootView, id);
    if (btnLineHeightIncrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_btn_padding_decrease;
    ImageView btnPaddingDecrease = ViewBindings.findChildViewById(rootView, id);
    if (btnPaddingDecrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.theme_btn_padding_increase;
    ImageView btnPaddingIncrease = ViewBindings.findChildViewById(rootView, id);
    if (btnPaddingIncrease == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Last of the 28 required lookups; reaching the next statement means every child ID resolved
    // to a non-null view.
    id = R.id.theme_btn_font_picker;
    LinearLayout btnFontPicker = ViewBindings.findChildViewById(rootView, id);
    if (btnFontPicker == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast needs the root itself to be a LinearLayout; a root of another type throws
    // ClassCastException here even when every child was found.
    return new PopupReaderThemeBinding((LinearLayout) rootView, layoutContent, layoutPanel, tvModeLight, tvModeDark, tvModeSystem, systemModeTip, lightModeTip, containerOne, containerTwo, containerThree, containerFour, ivThemeOne, ivThemeTwo, ivThemeThree, ivThemeFour, tvThemeOne, tvThemeTwo, tvThemeThree, tvThemeFour, tvThemeHint, tvFontName, btnFontDecrease, btnFontIncrease, btnLineHeightDecrease, btnLineHeightIncrease, btnPaddingDecrease, btnPaddingIncrease, btnFontPicker);
  }
}
