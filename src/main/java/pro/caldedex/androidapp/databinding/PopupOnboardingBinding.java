/*
 * View binding for popup_onboarding. The inflate overloads create the layout, and bind finds
 * seventeen views under a FrameLayout root: title and step texts, a blur and a mask view, an
 * EpoxyRecyclerView list, shadow views, a Lottie success animation with its circle, and a bottom
 * action area with a loading icon. bind checks the ids one after another in a labelled block and
 * throws at the first one it cannot find, naming its resource. Only when every view is found is
 * the root cast and the binding built.
 */
package pro.caldedex.androidapp.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

/**
 * Holds the views of popup_onboarding (OnBoardingPopup): the tutorial, the card list of the start
 * page and the action button.
 */
public final class PopupOnboardingBinding implements ViewBinding {
  /**
   * contentLayout is the inflated root itself, and getRoot returns it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout tutorialContainer;

  /**
   * Several fields are typed plain View, so any widget with the matching id is accepted there.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepDesc;

  /**
   * This is the list view; the adapter or controller that fills it is attached elsewhere.
   */
  @NonNull
  public final EpoxyRecyclerView rvEngines;

  @NonNull
  public final View topShadow;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View successCircle;

  /**
   * The Lottie view is only held here; loading and playing the animation is up to its user.
   */
  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final FrameLayout btnAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Unlike the private constructors of the other view bindings here, this one is public, so a
   * caller can build a binding from views it already has and skip every lookup check in bind.
   */
  public PopupOnboardingBinding(@NonNull FrameLayout contentLayout, @NonNull FrameLayout tutorialContainer, @NonNull View maskView, @NonNull BlurView blurView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvStepTitle, @NonNull TextView tvStepDesc, @NonNull EpoxyRecyclerView rvEngines, @NonNull View topShadow, @NonNull View bottomShadow, @NonNull View successCircle, @NonNull LottieAnimationView lottieSuccess, @NonNull LinearLayout bottomArea, @NonNull FrameLayout btnAction, @NonNull TextView tvAction, @NonNull TextView confirmLabel, @NonNull ImageView ivLoading) {
    this.contentLayout = contentLayout;
    this.tutorialContainer = tutorialContainer;
    this.maskView = maskView;
    this.blurView = blurView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvStepTitle = tvStepTitle;
    this.tvStepDesc = tvStepDesc;
    this.rvEngines = rvEngines;
    this.topShadow = topShadow;
    this.bottomShadow = bottomShadow;
    this.successCircle = successCircle;
    this.lottieSuccess = lottieSuccess;
    this.bottomArea = bottomArea;
    this.btnAction = btnAction;
    this.tvAction = tvAction;
    this.confirmLabel = confirmLabel;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return contentLayout;
  }

  @NonNull
  public static PopupOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand only when asked. bind
    // therefore gets the popup's own root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.popup_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so missing views fail here at inflate time rather than at
    // first use.
    return bind(root);
  }

  @NonNull
  public static PopupOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants but not the root itself. The order of these blocks
      // decides which id is reported when several are missing.
      id = R.id.onboarding_tutorial_container;
      FrameLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_mask_view;
      // Assigned to View, so the lookup accepts any widget type under this id.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.onboarding_blur_view;
      // The generic lookup is cast to the variable's type. A view of another class under this id
      // throws ClassCastException, not the missing-id exception.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_step_desc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.onboarding_engines;
      // The list must be an EpoxyRecyclerView in the layout. A plain RecyclerView fails this cast.
      EpoxyRecyclerView rvEngines = ViewBindings.findChildViewById(rootView, id);
      if (rvEngines == null) {
        break missingId;
      }

      id = R.id.onboarding_top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.onboarding_success_circle;
      View successCircle = ViewBindings.findChildViewById(rootView, id);
      if (successCircle == null) {
        break missingId;
      }

      id = R.id.onboarding_lottie_success;
      // The success animation must be a LottieAnimationView under this id, for the same reason.
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_area;
      // bottomArea and btnAction are separate views. The action text and loading icon are looked
      // up on their own and are not reached through these containers.
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.onboarding_btn_action;
      FrameLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.onboarding_action_text;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.onboarding_confirm_label;
      TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_loading;
      // This is the last lookup. Reaching past it means all seventeen children are present.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a different root type fails after all the
      // lookups have succeeded.
      return new PopupOnboardingBinding((FrameLayout) rootView, tutorialContainer, maskView, blurView, tvTitle, tvSubtitle, tvStepTitle, tvStepDesc, rvEngines, topShadow, bottomShadow, successCircle, lottieSuccess, bottomArea, btnAction, tvAction, confirmLabel, ivLoading);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
