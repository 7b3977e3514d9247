package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.donkingliang.labels.LabelsView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.CardFooterView;
import pro.caldedex.androidapp.view.FillingTextView;
import pro.caldedex.androidapp.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the recycle-bin engine card layout. Every field is non-null once built,
 * because bind throws rather than return a partial binding.
 */
public final class ItemRecyclebinEngineCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final CardFooterView footerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FillingTextView fillingTextView;

  @NonNull
  public final TextView summaryText;

  public ItemRecyclebinEngineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull ImageView iconImage,
      @NonNull LabelsView labelsView, @NonNull CardFooterView footerView,
      @NonNull RelativeLayout contentLayout, @NonNull View spacerView,
      @NonNull View separatorView, @NonNull ConstraintLayout cardLayout,
      @NonNull FillingTextView fillingTextView, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.labelsView = labelsView;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.spacerView = spacerView;
    this.separatorView = separatorView;
    this.cardLayout = cardLayout;
    this.fillingTextView = fillingTextView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the new root itself, not the
    // parent. The root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.item_recyclebin_engine_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the first view that was not
    // found, so the lookup order decides which ID is reported.
    int id;
    // Any failed lookup leaves this block early. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.cover_image;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      CardFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The card layout is the root view itself, not a child, so cardLayout and rootView are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.filling_text_view;
      FillingTextView fillingTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillingTextView == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      return new ItemRecyclebinEngineCardBinding((ConstraintLayout) rootView, coverImage,
          iconImage, labelsView, footerView, contentLayout, spacerView, separatorView, cardLayout,
          fillingTextView, summaryText);
    }
    // Converts the numeric ID to its full resource name, so a layout without summary_text reports
    // that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
