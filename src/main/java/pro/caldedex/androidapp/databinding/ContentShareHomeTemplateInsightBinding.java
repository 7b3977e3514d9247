/*
 * Exposes the 25 views of the content_share_home_template_insight layout as final fields, so
 * callers read and set them directly; the layout declares no binding variables. Creation goes
 * through the static inflate and bind methods. These hand off to ViewDataBinding and from there to
 * the generated implementation, whose lookup table decides which view each field gets. Several
 * field names differ from the ids they are filled from. For example, hintText gets the view with
 * id content_share_home_template_ai_answer_title_text.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public abstract class ContentShareHomeTemplateInsightBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout chipsLayout;

  /**
   * Filled from slot 2, the view with id content_share_home_template_ai_answer_content_layout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconImage;

  /**
   * Receives the view with id trailing_icon, slot 3.
   */
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * Holds the root view, slot 0 of the bindings array.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagsRowLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Parameter order differs from the field order above, and the implementation's positional super
   * call follows the parameter order. Any change here must be mirrored there, or a view is stored
   * in the wrong field or a cast fails.
   */
  public ContentShareHomeTemplateInsightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ImageView iconImage,
      LinearLayout footerLayout, TextView titleText, TextView subtitleText,
      LinearLayout leftColumn, LinearLayout rightColumn, FrameLayout rootFrame,
      FrameLayout frameTop, ImageView imageLeft, ImageView imageRight, TextView labelTop,
      ImageView iconStart, ImageView iconEnd, TextView captionText, LinearLayout chipsLayout,
      LinearLayout tagsRowLayout, TextView nameText, TextView valueText, TextView hintText,
      LinearLayout toolbarLayout, TextView statusText, TextView noteText, TextView detailText,
      ConstraintLayout containerLayout) {
    // _localFieldCount sets how many observable fields the base class tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.chipsLayout = chipsLayout;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.frameTop = frameTop;
    this.headerLayout = headerLayout;
    this.iconEnd = iconEnd;
    this.iconImage = iconImage;
    this.iconStart = iconStart;
    this.labelTop = labelTop;
    this.leftColumn = leftColumn;
    this.detailText = detailText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.nameText = nameText;
    this.rightColumn = rightColumn;
    this.rootFrame = rootFrame;
    this.noteText = noteText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tagsRowLayout = tagsRowLayout;
    this.valueText = valueText;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ContentShareHomeTemplateInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root given, root only supplies layout params; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<ContentShareHomeTemplateInsightBinding>inflateInternal(inflater, R.layout.content_share_home_template_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ContentShareHomeTemplateInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so layout params on the layout's root element are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentShareHomeTemplateInsightBinding>inflateInternal(inflater, R.layout.content_share_home_template_insight, null, false, component);
  }

  /**
   * For a view inflated from this layout by other means.
   */
  public static ContentShareHomeTemplateInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShareHomeTemplateInsightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding from the layout id passed here, and the cast assumes the
    // view was inflated from this layout.
    return (ContentShareHomeTemplateInsightBinding)bind(component, view, R.layout.content_share_home_template_insight);
  }
}
