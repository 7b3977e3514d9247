/*
 * Binds the views of the popup_mark_list layout, a FrameLayout root holding a ViewPager2 and a
 * CardStackView from the cardstackview library. bind checks three children by id and casts the
 * root to FrameLayout. The constructor separately fetches cardContainer with findViewById, so that
 * field is not among the required views and may be null.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yuyakaido.android.cardstackview.CardStackView;

import pro.caldedex.androidapp.R;

public final class PopupMarkListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ViewPager2 viewPager;

  // The frame of the card pager and stack, found by id in the inflated layout.
  public final FrameLayout cardContainer;

  /**
   * Parameter order differs from field order: viewPager comes before rootFrame, and rootFrame is
   * stored as contentFrame.
   */
  public PopupMarkListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout rootFrame,
      @NonNull CardStackView cardStackView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.contentFrame = rootFrame;
    this.cardStackView = cardStackView;
    this.viewPager = viewPager;
    // Unlike the lookups in bind, a missing cardContainer raises nothing here; the field just
    // stays null.
    this.cardContainer = rootView.findViewById(R.id.cardContainer);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.popup_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      // The ViewPager2 is looked up under the content_frame id; the generic return type casts on
      // assignment, so a view of another class there throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is reused as contentFrame; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      return new PopupMarkListBinding((FrameLayout) rootView, frameLayout, viewPager, rootFrame,
          cardStackView);
    }
    // Only a break out of the block reaches here, with id still holding the failing lookup, for
    // example card_stack_view if only the card stack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
