/*
 * Exposes every view of the content_share_home_template_engine layout as a final field, so callers
 * reach them without lookups. The static inflate and bind methods go through ViewDataBinding,
 * which builds the generated implementation. That class finds the views once and passes them to
 * this constructor. The layout declares no variables, so callers change the views directly through
 * these fields. Field names do not follow the layout ids; the implementation's index table shows
 * which view each field receives.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public abstract class ContentShareHomeTemplateEngineBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView headerText;

  /**
   * Receives the layout's root, taken from slot 0 of the implementation's bindings array.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Filled from slot 19, the view whose id is action_icon.
   */
  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final TextView captionText;

  /**
   * The implementation's super call supplies these arguments by position, so adding, removing or
   * reordering a parameter here needs the same change there, or views land in the wrong fields.
   */
  public ContentShareHomeTemplateEngineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorText, TextView countText, View dividerBottom,
      View dividerTop, TextView headerText, FrameLayout imageContainer, ImageView imageFourth,
      FrameLayout frameTop, ImageView imageThird, ImageView logoImage, ImageView avatarImage,
      ImageView coverImage, LinearLayout infoLayout, LinearLayout contentLayout, TextView nameText,
      LinearLayout actionsLayout, TextView sourceText, ImageView imageRight, ImageView footerIcon,
      TextView labelTop, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.countText = countText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.headerText = headerText;
    this.imageContainer = imageContainer;
    this.imageFourth = imageFourth;
    this.frameTop = frameTop;
    this.imageThird = imageThird;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.actionsLayout = actionsLayout;
    this.sourceText = sourceText;
    this.imageRight = imageRight;
    this.footerIcon = footerIcon;
    this.labelTop = labelTop;
    this.captionText = captionText;
  }

  @NonNull
  public static ContentShareHomeTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params for the inflated root.
    return ViewDataBinding.<ContentShareHomeTemplateEngineBinding>inflateInternal(inflater, R.layout.content_share_home_template_engine, root, attachToRoot, component);
  }

  @NonNull
  public static ContentShareHomeTemplateEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved, and
    // the view stays unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShareHomeTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentShareHomeTemplateEngineBinding>inflateInternal(inflater, R.layout.content_share_home_template_engine, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout by some means other than this class.
   */
  public static ContentShareHomeTemplateEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShareHomeTemplateEngineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by the layout id given here, and the cast assumes the view
    // was inflated from this layout.
    return (ContentShareHomeTemplateEngineBinding)bind(component, view, R.layout.content_share_home_template_engine);
  }
}
