/*
 * Holds typed references to the three views of the item_reader_assistant_question layout: an
 * image, a container and a text view. Every inflate and bind overload ends in a ViewDataBinding
 * helper, which either inflates the layout or attaches to an existing view, then returns the
 * matching concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one. No
 * variables are declared, so callers use a binding only to reach its views.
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

public abstract class ItemReaderAssistantQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass views they have already located in the inflated tree. The Impl class passes 0
   * for _localFieldCount because it observes nothing.
   */
  public ItemReaderAssistantQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemReaderAssistantQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderAssistantQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class the framework builds, so it must stay
    // in step with the cast type.
    return ViewDataBinding.<ItemReaderAssistantQuestionBinding>inflateInternal(inflater, R.layout.item_reader_assistant_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaderAssistantQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, so a caller must add it to a container
    // before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReaderAssistantQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReaderAssistantQuestionBinding>inflateInternal(inflater, R.layout.item_reader_assistant_question, null, false, component);
  }

  public static ItemReaderAssistantQuestionBinding bind(@NonNull View view) {
    // Use this for a view that was inflated elsewhere; it builds a binding instead of inflating
    // the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaderAssistantQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the layout id yields this class's concrete subclass.
    return (ItemReaderAssistantQuestionBinding)bind(component, view, R.layout.item_reader_assistant_question);
  }
}
