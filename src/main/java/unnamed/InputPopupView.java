/*
 * Popup that inflates its layout, finds the view with id address_text in initView, and makes a
 * click on it call the caller's confirm listener and then dismiss. Dismissing hides the soft
 * keyboard for popupView before the superclass dismisses. The constructor enables the optional
 * view and hides the container through base-class flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import pro.caldedex.androidapp.R;

public class InputPopupView extends BasePopup {
   public View popupView2;
   public View.OnClickListener confirmListener;

   public InputPopupView(Context context, View.OnClickListener confirmListener) {
      super(context);
      this.showOptionalView = true;
      this.showContainer = false;
      this.confirmListener = confirmListener;
   }

   /**
    * Static accessor that the anonymous click handler uses to reach the confirm listener.
    */
   public static View.OnClickListener getConfirmListener(InputPopupView popup) {
      return popup.confirmListener;
   }

   @Override
   public int getLayoutId() {
      return R.layout.popup_wechat_share;
   }

   @Override
   public void dismissDelayed() {
      // Hides the keyboard first so it does not stay open after the popup goes away.
      KeyboardUtils.hideSoftInput(this.popupView);
      super.dismissDelayed();
   }

   @Override
   public void bindClickListeners() {
      // popupView2 is only assigned in initView(), so initView() must run before this.
      this.popupView2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View it) {
            // The listener gets the clicked view and runs before dismissal; a null confirmListener
            // throws here.
            InputPopupView.getConfirmListener(InputPopupView.this).onClick(it);
            InputPopupView.this.dismissDelayed();
         }
      });
   }

   @Override
   public void initView() {
      this.popupView2 = this.findViewById(R.id.address_text);
   }
}
