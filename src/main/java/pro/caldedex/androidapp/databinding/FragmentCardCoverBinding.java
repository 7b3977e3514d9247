/*
 * Holds typed references to the views of the card cover layout, and creates them either by
 * inflating R.layout.fragment_card_cover or by binding to a view tree that already shows it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentCardCoverBindingImpl passes the views it has mapped into the constructor, which stores
 * them and looks up a second group by id from the root. mViewModel is the state the subclass reads
 * when it refreshes the views.
 */
package pro.caldedex.androidapp.databinding;

import pro.caldedex.androidapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel;
import pro.caldedex.androidapp.view.RoundImageView;

/**
 * Abstract because the update logic lives in FragmentCardCoverBindingImpl; this class only holds
 * references and offers the factory methods.
 */
public abstract class FragmentCardCoverBinding extends ViewDataBinding {
  /**
   * Set by setViewModel in the subclass and null until then; the subclass treats a null model as
   * having no cover.
   */
  public CardCoverViewModel mViewModel;

  /**
   * Fields from here through logoText are filled from constructor parameters in the order those
   * parameters are declared, so reordering parameters means reordering the casts the subclass
   * passes.
   */
  public final ImageView avatarImage;

  public final RoundImageView coverImage;

  public final ImageView countIcon;

  public final ImageView badgeIcon;

  public final ImageView timeIcon;

  public final RelativeLayout headerLayout;

  public final RelativeLayout categoryLayout;

  public final RelativeLayout linkingLayout;

  public final LinearLayout bodyLayout;

  public final BoxRecyclerView recyclerView;

  public final TextView titleText;

  public final TextView selectedText;

  public final TextView pinnedText;

  public final TextView archivedText;

  public final TextView badgeText;

  public final TextView logoText;

  // The views that the screen binds, found by id in the inflated layout.
  public final ImageView ivClose;
  public final ImageView ivCover;
  public final ImageView ivLoading;
  public final View lytLoading;
  public final View lytLocalUpload;
  public final View lytSuggest;
  public final TextView tvModalCancle;
  public final TextView tvModalComplete;
  public final TextView tvUploadLocal;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * its single observed field.
   */
  public FragmentCardCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, RoundImageView coverImage, ImageView countIcon, ImageView badgeIcon,
      ImageView timeIcon, RelativeLayout headerLayout, RelativeLayout categoryLayout,
      RelativeLayout linkingLayout, LinearLayout bodyLayout, BoxRecyclerView recyclerView,
      TextView titleText, TextView selectedText, TextView pinnedText, TextView archivedText,
      TextView badgeText, TextView logoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.countIcon = countIcon;
    this.badgeIcon = badgeIcon;
    this.timeIcon = timeIcon;
    this.headerLayout = headerLayout;
    this.categoryLayout = categoryLayout;
    this.linkingLayout = linkingLayout;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.selectedText = selectedText;
    this.pinnedText = pinnedText;
    this.archivedText = archivedText;
    this.badgeText = badgeText;
    this.logoText = logoText;
    // findViewById searches the whole tree under _root and returns null when no view carries that
    // id, so each of these fields can be null.
    this.ivClose = _root.findViewById(R.id.ivClose);
    this.ivCover = _root.findViewById(R.id.ivCover);
    this.ivLoading = _root.findViewById(R.id.ivLoading);
    this.lytLoading = _root.findViewById(R.id.lytLoading);
    this.lytLocalUpload = _root.findViewById(R.id.lytLocalUpload);
    this.lytSuggest = _root.findViewById(R.id.lytSuggest);
    this.tvModalCancle = _root.findViewById(R.id.tvModalCancle);
    this.tvModalComplete = _root.findViewById(R.id.tvModalComplete);
    this.tvUploadLocal = _root.findViewById(R.id.tvUploadLocal);
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params,
   * and the returned view is not added to it.
   */
  public static FragmentCardCoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params until the caller adds it to
   * a container.
   */
  public static FragmentCardCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that already shows this layout rather than inflating a new one.
   */
  public static FragmentCardCoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardCoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.fragment_card_cover is
    // not a FragmentCardCoverBinding.
    return (FragmentCardCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_cover, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCardCoverBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FragmentCardCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_cover, null, false, component);
  }

  @Deprecated
  public static FragmentCardCoverBinding bind(View view, Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameter order.
    return (FragmentCardCoverBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_cover);
  }
}
