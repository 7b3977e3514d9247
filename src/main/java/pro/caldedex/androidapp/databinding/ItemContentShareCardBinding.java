/*
 * Binds the item_content_share_card layout without data binding. inflate builds the view tree from
 * the layout. bind then finds the one required image child by ID and wraps the root, cast to
 * FrameLayout, in a new binding whose rootView and cardContainer are the same object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rey.material.widget.ImageView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContentShareCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView shareCardImage;

  @NonNull
  public final FrameLayout cardContainer;

  public ItemContentShareCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView shareCardImage, @NonNull FrameLayout cardContainer) {
    this.rootView = rootView;
    this.shareCardImage = shareCardImage;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that root is the layout's own top view rather than the parent,
    // which is what bind needs. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_content_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentShareCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break straight to the throw below while id still holds
    // that view's ID.
    missingId: {
      id = R.id.shareCardImage;
      ImageView shareCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareCardImage == null) {
        break missingId;
      }

      // The root layout doubles as the card container.
      FrameLayout cardContainer = (FrameLayout) rootView;

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ItemContentShareCardBinding((FrameLayout) rootView, shareCardImage, cardContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
