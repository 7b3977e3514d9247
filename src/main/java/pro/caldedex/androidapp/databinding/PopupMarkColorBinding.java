/*
 * Binds the views of the popup_mark_color layout: five colour swatch images, the root LinearLayout
 * and a nested title bar. Inflation goes through bind, which looks up the swatches in order from
 * one to five and then the title bar. It builds the binding only when every one of them is found;
 * otherwise a NullPointerException names the first missing id. swatchContainer and rootView refer
 * to the same root view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupMarkColorBinding implements ViewBinding {
  @NonNull
  public final ImageView colorSwatchOne;

  @NonNull
  public final ImageView colorSwatchTwo;

  @NonNull
  public final ImageView colorSwatchThree;

  @NonNull
  public final ImageView colorSwatchFour;

  @NonNull
  public final ImageView colorSwatchFive;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout swatchContainer;

  @NonNull
  public final TitlebarBarBinding titlebar;

  /**
   * Takes views that were already found; bind passes the same LinearLayout as both rootView and
   * swatchContainer.
   */
  public PopupMarkColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorSwatchOne,
      @NonNull ImageView colorSwatchTwo, @NonNull ImageView colorSwatchThree,
      @NonNull ImageView colorSwatchFour, @NonNull ImageView colorSwatchFive,
      @NonNull LinearLayout swatchContainer, @NonNull TitlebarBarBinding titlebar) {
    this.rootView = rootView;
    this.colorSwatchOne = colorSwatchOne;
    this.colorSwatchTwo = colorSwatchTwo;
    this.colorSwatchThree = colorSwatchThree;
    this.colorSwatchFour = colorSwatchFour;
    this.colorSwatchFive = colorSwatchFive;
    this.swatchContainer = swatchContainer;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the explicit addView below attaches only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_mark_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkColorBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if swatches two and four are both
    // missing, id holds color_swatch_two when the block breaks.
    missingId: {
      id = R.id.color_swatch_one;
      ImageView colorSwatchOne = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchOne == null) {
        break missingId;
      }

      id = R.id.color_swatch_two;
      ImageView colorSwatchTwo = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchTwo == null) {
        break missingId;
      }

      id = R.id.color_swatch_three;
      ImageView colorSwatchThree = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchThree == null) {
        break missingId;
      }

      id = R.id.color_swatch_four;
      ImageView colorSwatchFour = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFour == null) {
        break missingId;
      }

      id = R.id.color_swatch_five;
      ImageView colorSwatchFive = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchFive == null) {
        break missingId;
      }

      // No lookup here: the root is cast, throwing ClassCastException when the layout root is not
      // a LinearLayout.
      LinearLayout swatchContainer = (LinearLayout) rootView;

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar child is wrapped in TitlebarBarBinding so its inner views are reached as
      // fields of that binding.
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      return new PopupMarkColorBinding((LinearLayout) rootView, colorSwatchOne, colorSwatchTwo,
          colorSwatchThree, colorSwatchFour, colorSwatchFive, swatchContainer, binding_titlebar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points to the
    // exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
