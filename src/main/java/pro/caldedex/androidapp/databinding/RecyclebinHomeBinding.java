/*
 * View binding for recyclebin_home under a CoordinatorLayout root. The inflate overloads create
 * the layout, and bind checks ten ids in a fixed order before building the binding. The fields
 * cover the collapsing title bar and its toolbar, a clear action, the select-all and cancel
 * controls, the card list, and a bottom bar with recovery and delete. Beyond getRoot, this class
 * only holds these views; all behaviour belongs to whoever uses it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import pro.caldedex.androidapp.R;

/**
 * Views of the recycle-bin screen: collapsing title, clear-all action, card list and the bottom bar shown while cards are selected.
 */
public final class RecyclebinHomeBinding implements ViewBinding {
  /**
   * The root is private and typed CoordinatorLayout, and it is reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView clear;

  /**
   * Field names follow the layout ids exactly as written, so renaming one means renaming the id in
   * the layout too.
   */
  @NonNull
  public final LinearLayout slelectAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout lytCancle;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final TextView recovery;

  @NonNull
  public final TextView delete;

  /**
   * The constructor is private, so bind is the only way to create a binding, and every field has
   * passed its null check.
   */
  private RecyclebinHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar, @NonNull TextView clear, @NonNull LinearLayout slelectAll, @NonNull TextView tvAll, @NonNull LinearLayout lytCancle, @NonNull EpoxyRecyclerView epoxyList, @NonNull LinearLayout bottomToolbar, @NonNull TextView recovery, @NonNull TextView delete) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.clear = clear;
    this.slelectAll = slelectAll;
    this.tvAll = tvAll;
    this.lytCancle = lytCancle;
    this.epoxyList = epoxyList;
    this.bottomToolbar = bottomToolbar;
    this.recovery = recovery;
    this.delete = delete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclebinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclebinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching is done by hand below. That way bind
    // receives the coordinator root itself and not the parent.
    View root = inflater.inflate(R.layout.recyclebin_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclebinHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the throw
    // with id set to the failed lookup.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      // findChildViewById searches the root's descendants, not the root itself.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the AndroidX Toolbar, so a platform android.widget.Toolbar under this id fails
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.slelectAll;
      // The select-all control is a LinearLayout container, and its label is looked up separately
      // as tvAll.
      LinearLayout slelectAll = ViewBindings.findChildViewById(rootView, id);
      if (slelectAll == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.lytCancle;
      LinearLayout lytCancle = ViewBindings.findChildViewById(rootView, id);
      if (lytCancle == null) {
        break missingId;
      }

      id = R.id.epoxyList;
      // The card list must be an EpoxyRecyclerView in the layout, or the assignment throws
      // ClassCastException.
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      // The bottom bar and its two actions are looked up separately. Whether the bar is shown
      // depends on code that uses this binding.
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.recovery;
      TextView recovery = ViewBindings.findChildViewById(rootView, id);
      if (recovery == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all ten children are found.
      return new RecyclebinHomeBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, toolbar, clear, slelectAll, tvAll, lytCancle, epoxyList, bottomToolbar, recovery, delete);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
