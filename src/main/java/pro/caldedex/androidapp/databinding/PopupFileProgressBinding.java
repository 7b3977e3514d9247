/*
 * Binds the file-progress popup, which has a title bar include, a progress area with a platform
 * ProgressBar and a BGAProgressBar, and title, percent and status texts under a ConstraintLayout
 * root. inflate creates the tree from popup_file_progress and passes it to bind. bind resolves
 * each view in order and either returns an instance with every field set or throws, naming the
 * first id it could not find. The class keeps only these references and has no other state.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.BGAProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupFileProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final BGAProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitlebarBarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  public PopupFileProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressBar fileProgress,
      @NonNull BGAProgressBar progressBar, @NonNull ConstraintLayout container,
      @NonNull TitlebarBarBinding titlebar, @NonNull TextView titleText,
      @NonNull TextView percentText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.fileProgress = fileProgress;
    this.progressBar = progressBar;
    this.container = container;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.percentText = percentText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params; the
    // explicit addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_file_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFileProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.file_progress;
      ProgressBar fileProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is assigned to the declared BGAProgressBar type, so a different widget under
      // progress_bar fails with ClassCastException, not with the missing-view error.
      BGAProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is reused as container, so container and rootView are the same object; it is cast
      // directly because the child search does not match the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titlebar;
      // This lookup returns the included layout's root as a plain View. TitlebarBarBinding.bind
      // then resolves its inner views, so any failure inside the include comes from that nested
      // bind rather than from this block.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

      // The field titleText maps to progress_title_text, not title_text, so renaming in the layout
      // must follow the id, not the field name.
      id = R.id.progress_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new PopupFileProgressBinding((ConstraintLayout) rootView, progressLayout,
          fileProgress, progressBar, container, binding_titlebar, titleText, percentText,
          statusText);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
