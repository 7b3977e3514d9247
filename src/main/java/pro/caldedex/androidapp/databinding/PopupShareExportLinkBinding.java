/*
 * Gives typed access to the views of the popup_share_export_link layout. Its ids name HTML,
 * Markdown and PDF variants, three numbered view rows, a tab row and an included title bar.
 * inflate builds the layout and passes its root to bind. bind finds each required child by id,
 * wraps the included title bar in its own binding and passes everything to the private
 * constructor. A missing child aborts the whole binding with an exception naming that id, so a
 * partly filled binding is never returned.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

public final class PopupShareExportLinkBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same LinearLayout here and to the public rootView field, so the
   * two are always the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivContentPdf;

  @NonNull
  public final ImageView ivMarkPdf;

  @NonNull
  public final LinearLayout lytContentHtml;

  @NonNull
  public final LinearLayout lytContentMarkdown;

  @NonNull
  public final LinearLayout lytContentPdf;

  @NonNull
  public final RelativeLayout lytExportType;

  @NonNull
  public final LinearLayout lytMarkHtml;

  @NonNull
  public final LinearLayout lytMarkMarkdown;

  @NonNull
  public final LinearLayout lytMarkPdf;

  @NonNull
  public final LinearLayout lytQuickHtml;

  @NonNull
  public final LinearLayout lytTab;

  @NonNull
  public final LinearLayout lytView1;

  @NonNull
  public final LinearLayout lytView2;

  @NonNull
  public final LinearLayout lytView3;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other fields this holds a nested binding rather than a View; bind builds it from
   * the root view of the included title bar.
   */
  @NonNull
  public final TitlebarBarBinding titlebar;

  @NonNull
  public final TextView tvContentPdf;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMarkHtml;

  @NonNull
  public final TextView tvMarkPdf;

  @NonNull
  public final TextView tvMarkdown;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  /**
   * Private, so instances are created only by bind, and only after every lookup has succeeded.
   */
  private PopupShareExportLinkBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivContentPdf, @NonNull ImageView ivMarkPdf,
      @NonNull LinearLayout lytContentHtml, @NonNull LinearLayout lytContentMarkdown,
      @NonNull LinearLayout lytContentPdf, @NonNull RelativeLayout lytExportType,
      @NonNull LinearLayout lytMarkHtml, @NonNull LinearLayout lytMarkMarkdown,
      @NonNull LinearLayout lytMarkPdf, @NonNull LinearLayout lytQuickHtml,
      @NonNull LinearLayout lytTab, @NonNull LinearLayout lytView1, @NonNull LinearLayout lytView2,
      @NonNull LinearLayout lytView3, @NonNull LinearLayout rootView,
      @NonNull TitlebarBarBinding titlebar, @NonNull TextView tvContentPdf,
      @NonNull TextView tvFile, @NonNull TextView tvMarkHtml, @NonNull TextView tvMarkPdf,
      @NonNull TextView tvMarkdown, @NonNull TextView tvText, @NonNull TextView tvView1,
      @NonNull TextView tvView2, @NonNull TextView tvView3) {
    this.rootView_ = rootView_;
    this.ivContentPdf = ivContentPdf;
    this.ivMarkPdf = ivMarkPdf;
    this.lytContentHtml = lytContentHtml;
    this.lytContentMarkdown = lytContentMarkdown;
    this.lytContentPdf = lytContentPdf;
    this.lytExportType = lytExportType;
    this.lytMarkHtml = lytMarkHtml;
    this.lytMarkMarkdown = lytMarkMarkdown;
    this.lytMarkPdf = lytMarkPdf;
    this.lytQuickHtml = lytQuickHtml;
    this.lytTab = lytTab;
    this.lytView1 = lytView1;
    this.lytView2 = lytView2;
    this.lytView3 = lytView3;
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvContentPdf = tvContentPdf;
    this.tvFile = tvFile;
    this.tvMarkHtml = tvMarkHtml;
    this.tvMarkPdf = tvMarkPdf;
    this.tvMarkdown = tvMarkdown;
    this.tvText = tvText;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupShareExportLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareExportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which is what bind
    // expects; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.popup_share_export_link, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareExportLinkBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the last searched id when a
    // lookup breaks out.
    int id;
    missingId: {
      // The 24 lookups run in ASCII order of the field names, which decides the id reported when
      // several are missing: if both lytTab and tvFile are absent, lytTab is searched first and is
      // the one named.
      id = R.id.ivContentPdf;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when nothing matches.
      ImageView ivContentPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivContentPdf == null) {
        break missingId;
      }

      id = R.id.ivMarkPdf;
      ImageView ivMarkPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPdf == null) {
        break missingId;
      }

      id = R.id.lytContentHtml;
      LinearLayout lytContentHtml = ViewBindings.findChildViewById(rootView, id);
      if (lytContentHtml == null) {
        break missingId;
      }

      id = R.id.lytContentMarkdown;
      LinearLayout lytContentMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (lytContentMarkdown == null) {
        break missingId;
      }

      id = R.id.lytContentPdf;
      LinearLayout lytContentPdf = ViewBindings.findChildViewById(rootView, id);
      if (lytContentPdf == null) {
        break missingId;
      }

      id = R.id.lytExportType;
      RelativeLayout lytExportType = ViewBindings.findChildViewById(rootView, id);
      if (lytExportType == null) {
        break missingId;
      }

      id = R.id.lytMarkHtml;
      LinearLayout lytMarkHtml = ViewBindings.findChildViewById(rootView, id);
      if (lytMarkHtml == null) {
        break missingId;
      }

      id = R.id.lytMarkMarkdown;
      LinearLayout lytMarkMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (lytMarkMarkdown == null) {
        break missingId;
      }

      id = R.id.lytMarkPdf;
      LinearLayout lytMarkPdf = ViewBindings.findChildViewById(rootView, id);
      if (lytMarkPdf == null) {
        break missingId;
      }

      id = R.id.lytQuickHtml;
      LinearLayout lytQuickHtml = ViewBindings.findChildViewById(rootView, id);
      if (lytQuickHtml == null) {
        break missingId;
      }

      id = R.id.lytTab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      id = R.id.lytView1;
      LinearLayout lytView1 = ViewBindings.findChildViewById(rootView, id);
      if (lytView1 == null) {
        break missingId;
      }

      id = R.id.lytView2;
      LinearLayout lytView2 = ViewBindings.findChildViewById(rootView, id);
      if (lytView2 == null) {
        break missingId;
      }

      id = R.id.lytView3;
      LinearLayout lytView3 = ViewBindings.findChildViewById(rootView, id);
      if (lytView3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a LinearLayout throws
      // ClassCastException here, before the title bar is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titlebar;
      // Kept as a plain View because the root of the include is handed to TitlebarBarBinding.bind
      // rather than stored directly.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      id = R.id.tvContentPdf;
      TextView tvContentPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPdf == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvMarkHtml;
      TextView tvMarkHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkHtml == null) {
        break missingId;
      }

      id = R.id.tvMarkPdf;
      TextView tvMarkPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPdf == null) {
        break missingId;
      }

      id = R.id.tvMarkdown;
      TextView tvMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkdown == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; rootLayout appears
      // twice, once for getRoot's backing field and once for the public rootView.
      return new PopupShareExportLinkBinding(rootLayout, ivContentPdf, ivMarkPdf,
          lytContentHtml, lytContentMarkdown, lytContentPdf, lytExportType, lytMarkHtml,
          lytMarkMarkdown, lytMarkPdf, lytQuickHtml, lytTab, lytView1, lytView2, lytView3, rootLayout,
          binding_titlebar, tvContentPdf, tvFile, tvMarkHtml, tvMarkPdf, tvMarkdown, tvText, tvView1,
          tvView2, tvView3);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:id/entry name, and the exception reports only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
