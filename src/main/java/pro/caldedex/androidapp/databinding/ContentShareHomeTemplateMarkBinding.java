/*
 * Abstract data-binding holder for the layout content_share_home_template_mark. It exposes each
 * bound child view as a public final field, filled once by the constructor from the views a
 * concrete subclass passes in. The static bind and inflate methods resolve that layout id through
 * ViewDataBinding and cast the result back to this type. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ContentShareHomeTemplateMarkBinding extends ViewDataBinding {
  public final TextView comment;

  public final TextView cryptogram;

  /**
   * cursorTitle and cursorType are typed as plain View, so only View methods are reachable on them
   * without a cast.
   */
  public final View cursorTitle;

  public final View cursorType;

  public final TextView description;

  public final FrameLayout frameContent;

  public final ImageView image;

  public final FrameLayout imageFrame;

  public final ImageView imageTranslation;

  public final ImageView ivAction1;

  public final ImageView ivAction2;

  public final ImageView ivAction3;

  public final LinearLayout llNext;

  public final LinearLayout llOriginContent;

  public final TextView originContent;

  public final LinearLayout pluginIcon;

  public final TextView pluginSource;

  public final ImageView play;

  public final ImageView translation;

  public final TextView tvTitle;

  public final TextView type;

  /**
   * Parameters are positional, and subclasses pass views by array slot. Reordering them here
   * without matching the subclass call silently puts views into the wrong fields, or fails with a
   * ClassCastException where the types differ. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the binding tracks.
   */
  public ContentShareHomeTemplateMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, TextView cryptogram, View cursorTitle,
      View cursorType, TextView description, FrameLayout frameContent, ImageView image,
      FrameLayout imageFrame, ImageView imageTranslation, ImageView ivAction1, ImageView ivAction2,
      ImageView ivAction3, LinearLayout llNext, LinearLayout llOriginContent,
      TextView originContent, LinearLayout pluginIcon, TextView pluginSource, ImageView play,
      ImageView translation, TextView tvTitle, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.cryptogram = cryptogram;
    this.cursorTitle = cursorTitle;
    this.cursorType = cursorType;
    this.description = description;
    this.frameContent = frameContent;
    this.image = image;
    this.imageFrame = imageFrame;
    this.imageTranslation = imageTranslation;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.llNext = llNext;
    this.llOriginContent = llOriginContent;
    this.originContent = originContent;
    this.pluginIcon = pluginIcon;
    this.pluginSource = pluginSource;
    this.play = play;
    this.translation = translation;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ContentShareHomeTemplateMarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentShareHomeTemplateMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShareHomeTemplateMarkBinding bind(View view,
      Object component) {
    // The cast assumes the binding ViewDataBinding produces for this layout id is an instance of
    // this class.
    return (ContentShareHomeTemplateMarkBinding)bind(component, view, R.layout.content_share_home_template_mark);
  }

  @Deprecated
  public static ContentShareHomeTemplateMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root, if given, for the
    // layout parameters of the inflated root.
    return (ContentShareHomeTemplateMarkBinding)inflateInternal(inflater, R.layout.content_share_home_template_mark, root, attachToRoot, component);
  }

  public static ContentShareHomeTemplateMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShareHomeTemplateMarkBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false means the root element's layout attributes are not resolved
    // against any parent.
    return (ContentShareHomeTemplateMarkBinding)inflateInternal(inflater, R.layout.content_share_home_template_mark, null, false, component);
  }
}
