/*
 * Declares the typed view handles for the AI-answer share template, along with the static ways to
 * create one. A subclass builds the slot array and passes each view to the constructor, which
 * stores it in a final field. The inflate overloads build the tree from
 * content_share_home_template_ai_answer, and the bind overloads attach to a tree that already
 * exists. The short overloads supply DataBindingUtil's default component and delegate to the
 * overloads that take a component, which call into ViewDataBinding.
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

/**
 * The class is abstract, so every instance returned by inflate or bind is a subclass.
 */
public abstract class ContentShareHomeTemplateAiAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final FrameLayout leadingIconContainer;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. Each view argument is stored
   * as given in the field of the same name.
   */
  public ContentShareHomeTemplateAiAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView counterText, View dividerView, TextView hintText,
      ImageView leadingIcon, FrameLayout leadingIconContainer, FrameLayout actionContainer,
      ImageView actionIcon, ImageView cardIcon, LinearLayout headerLayout, ImageView markerIcon,
      TextView subtitleText, ImageView trailingIcon, TextView titleText, TextView footerText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.dividerView = dividerView;
    this.hintText = hintText;
    this.leadingIcon = leadingIcon;
    this.leadingIconContainer = leadingIconContainer;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.cardIcon = cardIcon;
    this.headerLayout = headerLayout;
    this.markerIcon = markerIcon;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ContentShareHomeTemplateAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentShareHomeTemplateAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentShareHomeTemplateAiAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated; component may be null.
    return ViewDataBinding.<ContentShareHomeTemplateAiAnswerBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.content_share_home_template_ai_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentShareHomeTemplateAiAnswerBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.content_share_home_template_ai_answer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateAiAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this template's layout.
    return (ContentShareHomeTemplateAiAnswerBinding)bind(component, view, pro.caldedex.androidapp.R.layout.content_share_home_template_ai_answer);
  }
}
