/*
 * Wraps the popup_summary layout so callers get typed references to its container, card stack and
 * pager instead of searching by id. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already hold. bind looks up each required child in
 * a fixed order and throws an exception naming the first id it cannot find.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.yuyakaido.android.cardstackview.CardStackView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ViewPager2 viewPager;

  public PopupSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout frameLayout,
      @NonNull CardStackView cardStackView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.cardStackView = cardStackView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as frameLayout, so rootView and frameLayout
      // refer to the same object. A root that is not a FrameLayout fails this cast.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.card_stack_view;
      CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopupSummaryBinding((FrameLayout) rootView, containerLayout, frameLayout,
          cardStackView, viewPager);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. For example, a
    // layout with container_layout but no card_stack_view reports card_stack_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
