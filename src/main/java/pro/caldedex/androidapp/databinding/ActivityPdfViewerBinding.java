/*
 * Holds typed references to the views of the activity_pdf_viewer layout and a PDFViewerViewModel
 * slot. It also offers static factories that build an instance, either by inflating that layout or
 * by binding a view that is already inflated. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil's default component. It then forwards to the deprecated
 * overload that takes one, and that overload hands the layout id to ViewDataBinding. The
 * constructor only stores the views it is given, so the subclass that calls it decides which view
 * goes into which field.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.pdf.PDFViewerViewModel;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final View topDivider;

  public final ImageView backButton;

  public final ImageView shareButton;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout pageLayout;

  public final RelativeLayout contentLayout;

  public final PDFView pdfView;

  public final TextView pageLabel;

  /**
   * Stays null until a subclass or caller assigns it, because the constructor never sets it.
   */
  public PDFViewerViewModel mViewModel;

  public ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, ImageView backButton, ImageView shareButton,
      RelativeLayout toolbarLayout, RelativeLayout pageLayout, RelativeLayout contentLayout,
      PDFView pdfView, TextView pageLabel) {
    // The parent gets the component, the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.toolbarLayout = toolbarLayout;
    this.pageLayout = pageLayout;
    this.contentLayout = contentLayout;
    this.pdfView = pdfView;
    this.pageLabel = pageLabel;
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attaching, so the inflated root view is returned on its
    // own, detached from any parent.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  @Deprecated
  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  public static ActivityPdfViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // activity_pdf_viewer layout.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
