/*
 * Binds the views of the reader_theme layout to typed final fields so callers can reach each one
 * without searching by ID again. The path is inflate, then bind, then the constructor. inflate
 * builds the view tree. bind looks up each required child by its resource ID and casts it to the
 * expected widget type. The constructor then stores the results. The child with the titlebar ID is
 * not kept as a plain view; it is wrapped in a nested TitlebarModalcardBinding. If any lookup
 * comes back null, no binding is built and a NullPointerException naming that ID is thrown.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.caldedex.data.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and are set once in the constructor, so one instance always refers to the
 * same view objects for its whole life.
 */
public final class ReaderThemeBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout, so the layout's root must be
   * that type or bind fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ImageView backButton;

  public final ImageView darkTheme;

  public final ImageView fontDecrease;

  public final ImageView fontIncrease;

  public final ImageView greenTheme;

  public final ImageView lightTheme;

  public final ImageView nightTheme;

  public final ImageView readerTheme;

  public final LinearLayout bottomBar;

  public final RelativeLayout brightnessRow;

  public final RelativeLayout fontTypeRow;

  public final LinearLayout fontTypeGroup;

  public final RelativeLayout pageTurnRow;

  public final RelativeLayout lineSpacingRow;

  public final RelativeLayout marginRow;

  public final LinearLayout pageTurnGroup;

  public final CoordinatorLayout coordinatorRoot;

  public final FrameLayout container;

  public final NestedScrollView scrollView;

  public final Switch autoBrightness;

  /**
   * A nested binding rather than a View; the titlebar child's own fields are reached through this
   * object.
   */
  public final TitlebarModalcardBinding brightnessHeader;

  public final TextView brightnessValue;

  public final TextView headerTitle;

  public final TextView lineSpacingValue;

  public final TextView marginValue;

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy or a wrapper.
    return rootView;
  }

  public static ReaderThemeBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes from the layout are not applied here.
    return inflate(inflater, null, false);
  }

  public static ReaderThemeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own root view and not the parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.reader_theme, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Stores each argument with no null check; bind only reaches this call after every lookup has
   * returned non-null.
   */
  public ReaderThemeBinding(ConstraintLayout rootView,
      ImageView backButton, ImageView darkTheme,
      ImageView fontDecrease, ImageView fontIncrease,
      ImageView greenTheme, ImageView lightTheme,
      ImageView nightTheme, ImageView readerTheme,
      LinearLayout bottomBar, RelativeLayout brightnessRow,
      RelativeLayout fontTypeRow, LinearLayout fontTypeGroup,
      RelativeLayout pageTurnRow, RelativeLayout lineSpacingRow,
      RelativeLayout marginRow, LinearLayout pageTurnGroup,
      CoordinatorLayout coordinatorRoot, FrameLayout container,
      NestedScrollView scrollView, Switch autoBrightness,
      TitlebarModalcardBinding brightnessHeader, TextView brightnessValue,
      TextView headerTitle, TextView lineSpacingValue,
      TextView marginValue) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.darkTheme = darkTheme;
    this.fontDecrease = fontDecrease;
    this.fontIncrease = fontIncrease;
    this.greenTheme = greenTheme;
    this.lightTheme = lightTheme;
    this.nightTheme = nightTheme;
    this.readerTheme = readerTheme;
    this.bottomBar = bottomBar;
    this.brightnessRow = brightnessRow;
    this.fontTypeRow = fontTypeRow;
    this.fontTypeGroup = fontTypeGroup;
    this.pageTurnRow = pageTurnRow;
    this.lineSpacingRow = lineSpacingRow;
    this.marginRow = marginRow;
    this.pageTurnGroup = pageTurnGroup;
    this.coordinatorRoot = coordinatorRoot;
    this.container = container;
    this.scrollView = scrollView;
    this.autoBrightness = autoBrightness;
    this.brightnessHeader = brightnessHeader;
    this.brightnessValue = brightnessValue;
    this.headerTitle = headerTitle;
    this.lineSpacingValue = lineSpacingValue;
    this.marginValue = marginValue;
  }

  public static ReaderThemeBinding bind(View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID of the lookup that failed; for example, a missing dark_theme view
    // leaves id equal to R.id.dark_theme.
    missingId: {
      id = R.id.reader_theme_back_button;
      // A child that has this ID but is a different widget type fails this cast with a
      // ClassCastException, not the missing-view error below.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      ImageView darkTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      // Field names do not follow the resource IDs here: fontDecrease is filled from whatever view
      // carries activity_font_list_image_view, so changing either the field or the layout ID needs
      // the other checked too.
      id = R.id.activity_font_list_image_view;
      ImageView fontDecrease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontDecrease == null) {
        break missingId;
      }

      id = R.id.font_increase;
      ImageView fontIncrease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontIncrease == null) {
        break missingId;
      }

      id = R.id.green_theme;
      ImageView greenTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (greenTheme == null) {
        break missingId;
      }

      id = R.id.light_theme;
      ImageView lightTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      // nightTheme is bound to the logo_old_img ID, so that ID must stay on an ImageView in the
      // layout.
      id = R.id.logo_old_img;
      ImageView nightTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightTheme == null) {
        break missingId;
      }

      id = R.id.activity_super_setting_icon_image;
      ImageView readerTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerTheme == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brightness_row;
      RelativeLayout brightnessRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (brightnessRow == null) {
        break missingId;
      }

      id = R.id.font_type_row;
      RelativeLayout fontTypeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontTypeRow == null) {
        break missingId;
      }

      id = R.id.activity_preferences_footer_layout;
      LinearLayout fontTypeGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontTypeGroup == null) {
        break missingId;
      }

      id = R.id.page_turn_row;
      RelativeLayout pageTurnRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageTurnRow == null) {
        break missingId;
      }

      id = R.id.line_spacing_row;
      RelativeLayout lineSpacingRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingRow == null) {
        break missingId;
      }

      id = R.id.margin_row;
      RelativeLayout marginRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (marginRow == null) {
        break missingId;
      }

      id = R.id.setting_row7;
      LinearLayout pageTurnGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageTurnGroup == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This ID comes from com.caldedex.data.R, not a literal, so it must match the ID declared in
      // the layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.activity_mark_widget_config_enable_switch;
      Switch autoBrightness = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (autoBrightness == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Left uncast because it is only handed to the nested binding, which does its own lookups
      // under this view.
      View brightnessHeader = ViewBindings.findChildViewById(rootView, id);
      if (brightnessHeader == null) {
        break missingId;
      }
      // The nested binding is built before the remaining four lookups, so its bind has already run
      // even if a later lookup fails.
      TitlebarModalcardBinding binding_brightnessHeader = TitlebarModalcardBinding.bind(brightnessHeader);

      id = R.id.brightness_value;
      TextView brightnessValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView lineSpacingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingValue == null) {
        break missingId;
      }

      id = R.id.activity_super_setting_summary_text;
      TextView marginValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marginValue == null) {
        break missingId;
      }

      // The cast applies only to the root; each child cast has already succeeded above.
      return new ReaderThemeBinding((ConstraintLayout) rootView,
          backButton, darkTheme, fontDecrease, fontIncrease, greenTheme,
          lightTheme, nightTheme, readerTheme, bottomBar, brightnessRow,
          fontTypeRow, fontTypeGroup, pageTurnRow, lineSpacingRow,
          marginRow, pageTurnGroup, coordinatorRoot, container,
          scrollView, autoBrightness, binding_brightnessHeader, brightnessValue, headerTitle,
          lineSpacingValue, marginValue);
    }
    // Turns the int ID into its full resource name in package:type/entry form, so the message
    // names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind itself, so a layout missing any of the required views can
    // never yield a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
