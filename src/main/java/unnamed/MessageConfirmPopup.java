/*
 * Shows a cancelable confirmation popup whose title is a resource format string with the given
 * message inserted, and reports taps on its buttons to a listener. setupViews has to run before
 * setupListeners, because the button fields stay null until setupViews looks them up. A tap
 * reports positive or negative, then hides the soft keyboard and dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

public class MessageConfirmPopup extends BasePopup implements View.OnClickListener {
   public View negativeButton;
   public View positiveButton;
   public View extraButton;
   public TextView titleView;
   public String message;
   public MessageConfirmPopup.OnPopupActionListener listener;

   public MessageConfirmPopup(Context context, String message, MessageConfirmPopup.OnPopupActionListener listener) {
      super(context);
      // Cancelable lets the user dismiss without a button; with autoFocus off, no field grabs
      // focus on show.
      this.cancelable = true;
      this.autoFocus = false;
      this.message = message;
      this.listener = listener;
   }

   @Override
   public int getLayoutId() {
      return 2131558754;
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // Only the positive and negative ids notify the listener; the extra button, or any other id,
      // triggers no callback but still dismisses.
      if (id != 2131363573) {
         if (id == 2131363620) {
            this.listener.onNegativeClick();
         }
      } else {
         this.listener.onPositiveClick();
      }

      this.dismissDelayed();
   }

   @Override
   public void dismissDelayed() {
      // Hiding the keyboard first keeps the soft input from staying open after the popup closes.
      KeyboardUtils.hideSoftInput(this.popupView);
      super.dismissDelayed();
   }

   @Override
   public void setupListeners() {
      this.negativeButton.setOnClickListener(this);
      this.positiveButton.setOnClickListener(this);
      this.extraButton.setOnClickListener(this);
   }

   @Override
   public void setupViews() {
      this.titleView = (TextView)this.findViewById(2131363574);
      this.negativeButton = this.findViewById(2131363620);
      this.positiveButton = this.findViewById(2131363573);
      this.extraButton = this.findViewById(2131363554);
      // titleView must already be assigned above this line; the message fills the format
      // placeholder.
      this.titleView.setText(String.format(this.getContext().getString(2131952429), this.message));
   }

   public interface OnPopupActionListener {
      void onPositiveClick();

      void onNegativeClick();
   }
}
