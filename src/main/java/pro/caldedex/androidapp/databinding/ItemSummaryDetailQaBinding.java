/*
 * Abstract data-binding base that holds the question text, arrow icon and answer text views of
 * item_summary_detail_qa, and offers static ways to obtain one. The inflate overloads create the
 * layout, and bind(View) wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those
 * hand the layout id to ViewDataBinding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Data-binding base for item_summary_detail_qa, one question-and-answer row of the summary: the
 * question, the arrow that folds the answer, and the answer. The layout declares no variables.
 */
public abstract class ItemSummaryDetailQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView answerText;

  public ItemSummaryDetailQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText, ImageView arrowIcon, TextView answerText) {
    // The local field count sizes the base class's table of observable-listener slots. A subclass
    // with no observables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.arrowIcon = arrowIcon;
    this.answerText = answerText;
  }

  @NonNull
  public static ItemSummaryDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding that the data-binding mapper creates for this layout id.
    return ViewDataBinding.<ItemSummaryDetailQaBinding>inflateInternal(inflater, R.layout.item_summary_detail_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflater has no parent from which to build layout params
    // for the root.
    return ViewDataBinding.<ItemSummaryDetailQaBinding>inflateInternal(inflater, R.layout.item_summary_detail_qa, null, false, component);
  }

  public static ItemSummaryDetailQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryDetailQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by the layout id given here. The cast assumes the
    // view was inflated from item_summary_detail_qa.
    return (ItemSummaryDetailQaBinding)bind(component, view, R.layout.item_summary_detail_qa);
  }
}
