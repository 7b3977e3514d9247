/*
 * A popup with one switch that shows and updates the auto-highlighting setting kept in
 * AppSettings. Its view binding is inflated lazily, on the first getBinding call from either
 * getLayoutView or initViews. initViews seeds the switch from the stored setting and then attaches
 * a listener that writes each change back and shows a toast.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import pro.caldedex.androidapp.databinding.PopupAutoHighlightingBinding;

public final class AutoHighlightingPopup extends BasePopup {
   public final Lazy bindingDelegate;

   public AutoHighlightingPopup(Context context) {
      super(context);
      // The lambda captures the constructor's context, so inflation runs on first access rather
      // than during construction.
      bindingDelegate = LazyKt.lazy(() -> inflateBinding(context));
   }

   public static final PopupAutoHighlightingBinding inflateBinding(Context context) {
      return PopupAutoHighlightingBinding.inflate(LayoutInflater.from(context));
   }

   // Stores the new setting and shows a toast for the enabled or disabled state.
   public static final void onSwitchChanged(Switch autoSwitch, CompoundButton button, boolean checked) {
      AppSettings.INSTANCE.setAutoHighlighting(checked);
      int messageRes;
      if (checked) {
         messageRes = 2131951859;
      } else {
         messageRes = 2131951858;
      }

      // The switch's context is cast to Activity, so the popup must be built with an Activity
      // context or this cast throws ClassCastException.
      ToastUtils.showResToast((Activity)autoSwitch.getContext(), messageRes);
   }

   public final PopupAutoHighlightingBinding getBinding() {
      return (PopupAutoHighlightingBinding)this.bindingDelegate.getValue();
   }

   @Override
   public View getLayoutView() {
      return this.getBinding().contentLayout;
   }

   @Override
   public void initViews() {
      Switch autoSwitch = this.getBinding().autoSwitch;
      autoSwitch.setChecked(AppSettings.INSTANCE.isAutoHighlighting());
      // The listener is attached after setChecked, so seeding the initial state neither writes the
      // setting back nor shows a toast.
      autoSwitch.setOnCheckedChangeListener((button, checked) -> {
         onSwitchChanged(autoSwitch, button, checked);
      });
   }
}
