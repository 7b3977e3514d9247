/*
 * Holds typed references to the twelve child views of the item_recyclebin_engine_card layout and
 * to its ConstraintLayout root, so callers can fill a card without repeated view lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each required child
 * by id in a fixed order and builds the instance through the private constructor. It either
 * returns a fully populated binding or throws, so every public field is non-null once an instance
 * exists.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

/**
 * Views of one recycle-bin card: title, text, link, tags, cover, type icon, time, highlight count, star and the selected overlay.
 */
public final class ItemRecyclebinEngineCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvDotFirst;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View lytDetailSelected;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemRecyclebinEngineCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull LabelsView labels, @NonNull TextView tvLink, @NonNull TextView tvDotFirst, @NonNull TextView tvFolder, @NonNull RoundImageView ivPic, @NonNull ImageView ivType, @NonNull TextView tvTime, @NonNull TextView tvGoodNum, @NonNull ImageView ivStar, @NonNull View lytDetailSelected) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.labels = labels;
    this.tvLink = tvLink;
    this.tvDotFirst = tvDotFirst;
    this.tvFolder = tvFolder;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.tvTime = tvTime;
    this.tvGoodNum = tvGoodNum;
    this.ivStar = ivStar;
    this.lytDetailSelected = lytDetailSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the root itself; passing
    // parent still lets its layout params shape the root. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_recyclebin_engine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclebinEngineCardBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // That skips the constructor and lands on the exception code below.
    missingId: {
      // The order of these lookups decides which id is reported. If tvTitle is found but tvContent
      // is not, the break happens with id equal to R.id.tvContent, and only that name appears in
      // the message even if later views are missing too.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvDotFirst;
      TextView tvDotFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDotFirst == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvGoodNum;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.lytDetailSelected;
      View lytDetailSelected = ViewBindings.findChildViewById(rootView, id);
      if (lytDetailSelected == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemRecyclebinEngineCardBinding((ConstraintLayout) rootView, tvTitle, tvContent, labels, tvLink, tvDotFirst, tvFolder, ivPic, ivType, tvTime, tvGoodNum, ivStar, lytDetailSelected);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
