/*
 * Gives typed access to the views of the item_reader_assistant_section layout: a container, an
 * image and a text. The static factories either inflate that layout or bind to an existing view,
 * and both paths go through ViewDataBinding helpers keyed by the layout id. The short overloads
 * add the default component and forward to the deprecated long forms. No variable or setter is
 * declared, so the binding serves only as a view lookup.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemReaderAssistantSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order is LinearLayout, ImageView, TextView. These are distinct types, so passing
   * them in the wrong order would not compile.
   */
  public ItemReaderAssistantSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemReaderAssistantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root at once; false only uses root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderAssistantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflate and bind paths must name the same layout, or the cast to this type fails.
    return ViewDataBinding.<ItemReaderAssistantSectionBinding>inflateInternal(inflater, R.layout.item_reader_assistant_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaderAssistantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent after inflation, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderAssistantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReaderAssistantSectionBinding>inflateInternal(inflater, R.layout.item_reader_assistant_section, null, false, component);
  }

  public static ItemReaderAssistantSectionBinding bind(@NonNull View view) {
    // Use this for an already inflated view; it returns a binding without inflating the layout a
    // second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaderAssistantSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id producing this class's concrete subclass.
    return (ItemReaderAssistantSectionBinding)bind(component, view, R.layout.item_reader_assistant_section);
  }
}
