/*
 * Shows a tutorial popup whose layout is built from a generated view binding the first time it is
 * needed. The binding's container is handed to the base popup as its layout view. In initView, the
 * tutorial text dims while pressed, and tapping it dismisses the popup through dismissDelayed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import pro.caldedex.androidapp.databinding.PopupMarkListTutorialBinding;

public final class MarkListTutorialPopup extends BasePopup {
  public final kotlin.Lazy bindingLazy;

  public MarkListTutorialPopup(Context context) {
    super(context);
    // Inflation is deferred until getBinding is first called, and the lazy holder keeps the
    // result, so the layout is built at most once.
    this.bindingLazy = kotlin.LazyKt.lazy(() -> inflateBinding(context));
    this.showOptionalView = false;
    this.showContainer = false;
  }

  public static final PopupMarkListTutorialBinding inflateBinding(Context context) {
    return PopupMarkListTutorialBinding.inflate(LayoutInflater.from(context));
  }

  public static final void onClick(MarkListTutorialPopup popup, View view) {
    popup.dismissDelayed();
  }

  public final PopupMarkListTutorialBinding getBinding() {
    return (PopupMarkListTutorialBinding) this.bindingLazy.getValue();
  }

  @Override
  public View getLayoutView() {
    // Calling this forces the lazy inflation if it has not already happened.
    return getBinding().container;
  }

  @Override
  public void initView() {
    PopupMarkListTutorialBinding binding = getBinding();
    // The text dims while pressed.
    ReadViewEffectsKt.setTouchDimmed(binding.tutorialText);
    binding.tutorialText.setOnClickListener(view -> onClick(this, view));
  }
}
