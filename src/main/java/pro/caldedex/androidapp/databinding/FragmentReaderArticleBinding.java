/*
 * Holds the three views of fragment_reader_article: a progress bar, a shadow view and a
 * CaldedexWebView. It also holds an ArticleFragmentViewModel slot, which subclasses fill through
 * setViewModel. The factories follow the same pattern as FragmentReadBinding. The short forms add
 * DataBindingUtil's default component, and every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_reader_article.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel;
import pro.caldedex.androidapp.view.widget.CaldedexWebView;

public abstract class FragmentReaderArticleBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CaldedexWebView webview;

  /**
   * This class never assigns this field, and setViewModel is abstract, so storing into it is left
   * to the subclass.
   */
  public ArticleFragmentViewModel mViewModel;

  public FragmentReaderArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, View shadowView, CaldedexWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.webview = webview;
  }

  /**
   * Declared abstract on this base type, so callers holding a FragmentReaderArticleBinding can set
   * the view model without knowing the subclass.
   */
  public abstract void setViewModel(@Nullable ArticleFragmentViewModel viewModel);

  @NonNull
  public static FragmentReaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReaderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reader_article under root; a null component is handed on unchanged.
    return ViewDataBinding.<FragmentReaderArticleBinding>inflateInternal(inflater, R.layout.fragment_reader_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReaderArticleBinding>inflateInternal(inflater, R.layout.fragment_reader_article, null, false, component);
  }

  public static FragmentReaderArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the fragment_reader_article layout id, so
    // view is expected to be that layout's root.
    return (FragmentReaderArticleBinding)bind(component, view, R.layout.fragment_reader_article);
  }
}
