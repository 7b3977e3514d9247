/*
 * Routes user-facing messages either to a plain library toast, when no Activity is given, or to
 * NotificationCard popups shown on an Activity. The many public aliases funnel into a few helpers
 * that move onto the UI thread with runOnUiThread and then build a neutral card, an error card or
 * a card from a string resource. One static field, pendingMessage, lets a message be stored now
 * and shown later by showPendingMessage. Further builders make a confirm card with a cancel row,
 * an action card that reports a tap, and a bottom card offering a URL pulled from text and a
 * decoded form of it, with the choice returned through ResultCallback.
 */
package unnamed;

import android.app.Activity;
import pro.caldedex.androidapp.utils.DataUtils;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.box.notification.NotificationCard;
import com.box.notification.NotificationCardUtils;
import com.caldedex.framework.utils.DeviceUtil;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.UserProUtils;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated directly.
 */
public abstract class ToastUtils {
   /**
    * Holds at most one waiting message: showMessage with isPending writes it, and a later write
    * replaces an unshown one. showPendingMessage reads it and sets it back to null.
    */
   public static String pendingMessage = null;

   /** The clipboard card's answer: which row was tapped (2 the link, 0 the text) and its text. */
   public interface ResultCallback<T> {
      void onResult(int action, T text);
   }

   /** Without an activity at hand the text goes out as a plain system toast. */
   public static void show(CharSequence message) {
      com.hjq.toast.ToastUtils.show(message);
   }

   public static void show(int resId) {
      // The string is resolved through the context from AppContextRegistry, so no Activity is
      // needed before handing it to the plain toast.
      show(AppContextRegistry.get().getString(resId));
   }

   public static void show(Activity activity, int resId) {
      showResToast(activity, resId);
   }

   public static void show(Activity activity, String message) {
      showToast(activity, message);
   }

   public static void show(Activity activity, String message, int duration) {
      showToastWithDuration(activity, message, duration);
   }

   // The other names callers use: one-argument forms are plain toasts, error and failure forms
   // the error card, the rest the neutral card.
   public static void showToast(CharSequence message) {
      show(message);
   }

   public static void showToast(int resId) {
      show(resId);
   }

   public static void showToast(Activity activity, int resId) {
      showResToast(activity, resId);
   }

   public static void showMessage(CharSequence message) {
      show(message);
   }

   public static void showMessage(Activity activity, String message) {
      showToast(activity, message);
   }

   public static void showText(CharSequence message) {
      show(message);
   }

   public static void showText(Activity activity, String message) {
      showToast(activity, message);
   }

   public static void showText(Activity activity, String message, int duration) {
      showToastWithDuration(activity, message, duration);
   }

   public static void showSuccess(Activity activity, int resId) {
      showResToast(activity, resId);
   }

   public static void showSuccess(Activity activity, String message) {
      showToast(activity, message);
   }

   public static void showSuccessToast(Activity activity, int resId) {
      showResToast(activity, resId);
   }

   public static void showShort(Activity activity, int resId) {
      showResToast(activity, resId);
   }

   public static void showError(CharSequence message) {
      show(message);
   }

   public static void showError(Activity activity, int resId) {
      showResTextToast(activity, resId);
   }

   public static void showError(Activity activity, String message) {
      showDefaultTextToast(activity, message);
   }

   public static void showErrorToast(CharSequence message) {
      show(message);
   }

   public static void showErrorToast(Activity activity, int resId) {
      showResTextToast(activity, resId);
   }

   public static void showErrorToast(Activity activity, String message) {
      showDefaultTextToast(activity, message);
   }

   public static void showFailure(Activity activity, int resId) {
      showResTextToast(activity, resId);
   }

   /**
    * Shows the stored message at most once and then clears it. A null or empty value does nothing.
    * The text goes through showToast, which shows it as it is.
    */
   public static void showPendingMessage(Activity activity) {
      if (!TextUtils.isEmpty(pendingMessage)) {
         ToastUtils.showToast(activity, pendingMessage);
         // Clearing right after posting does not blank the card, because the lambda inside
         // showToast has already captured the string value, not the field.
         pendingMessage = null;
      }
   }


   public static void showResToast(final Activity activity, int resId) {
      // On Android 13+ native builds these two messages are not shown as a toast.
      if (resId != R.string.code_already_scanned && resId != R.string.call_you_back_in_5_mins
         || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !DeviceUtil.INSTANCE.isNativeAndroid()) {
         // runOnUiThread lets callers on background threads use this; on the UI thread Android
         // runs the lambda at once.
         activity.runOnUiThread(() -> showResourceToast(activity, resId));
         return;
      }
   }


   /**
    * With isPending set, the resolved string replaces any earlier pending message and waits for
    * showPendingMessage. Otherwise it is shown now through showResToast.
    */
   public static void showMessage(final Activity context, int resId, boolean isPending) {
      if (isPending) {
         // The string is resolved now with this Activity, so the stored text can later be shown on
         // a different Activity.
         pendingMessage = context.getString(resId);
      } else {
         showResToast(context, resId);
      }
   }

   public static void showToast(final Activity activity, final String message) {
      // Despite its name, showUrlDecodedToast puts the text on the card unchanged.
      activity.runOnUiThread(() -> showUrlDecodedToast(activity, message));
   }

   public static void showToastWithDuration(final Activity activity, final String message, final int duration) {
      activity.runOnUiThread(() -> showDecodedToast(activity, message, duration));
   }

   /**
    * Null or empty messages are ignored. With neutral, the message is shown as a neutral card
    * with the default duration. Otherwise it is shown as an error card lasting 4000 ms. Both paths
    * show the text as it is.
    */
   public static void showToastIfNotEmpty(Activity activity, boolean neutral, String message) {
      if (message != null && !message.isEmpty()) {
         if (neutral) {
            showToast(activity, message);
         } else {
            showDefaultTextToast(activity, message);
         }
      }
   }


   /**
    * hasAction must not be null, since unboxing it in the if throws NullPointerException. True
    * hides the cancel row and centres the message; false shows the row and aligns the message to
    * the start.
    */
   public static void showConfirmCard(
      final Activity activity,
      int resId,
      final CancelCallback cancelCallback,
      final Boolean hasAction
   ) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setView(R.layout.cc_textview_cancel_layout);
      notificationCard.setText(R.id.tv_message, resId);
      if (hasAction) {
         notificationCard.setVisibility(R.id.tv_cancel, View.GONE);
         TextView textView = (TextView) notificationCard.findViewById(R.id.tv_message);
         textView.setGravity(Gravity.CENTER);
      } else {
         notificationCard.setVisibility(R.id.tv_cancel, View.VISIBLE);
         TextView textView = (TextView) notificationCard.findViewById(R.id.tv_message);
         textView.setGravity(Gravity.START);
      }
      // The cancel label is set even when the row is hidden, so the card's text is the same
      // whichever branch ran.
      notificationCard.setText(R.id.tv_cancel, notificationCard.getContext().getString(R.string.cancel_mergify));
      // onCancelClick calls confirm without a null check, so cancelCallback must be non-null here,
      // unlike in showConfirmCardText.
      notificationCard.setOnClickListener(R.id.tv_cancel, (card, view) -> onCancelClick(cancelCallback, card, view));
      notificationCard.show();
   }



   public static void showDefaultTextToast(Activity activity, String message) {
      // 4000 ms is the error-card duration; the same value is used by showDualTextCard.
      showTextToast(activity, message, 4000);
   }

   public static void showTextToast(final Activity activity, final String message, final int duration) {
      // The lambda calls the (Activity, int, String) overload, which builds the error card; the
      // (Activity, String) alias would instead come back here and loop.
      activity.runOnUiThread(() -> showErrorToast(activity, duration, message));
   }

   public static void showResTextToast(final Activity activity, int resId) {
      // A null activity is dropped silently here, while the other Activity entry points would
      // throw on runOnUiThread.
      if (activity == null) {
         return;
      }
      activity.runOnUiThread(() -> showErrorResToast(activity, resId));
   }

   /**
    * No text is set; the layout supplies it. The card closes itself after 3200 ms unless tv_cancel
    * is tapped first, which passes control to onActionCardCancelClick.
    */
   public static void showActionCard(
      Activity activity,
      final ActionCallback cancelCallback
   ) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setView(R.layout.cc_style_notification_card_text);
      notificationCard.setDuration(3200);
      notificationCard.setOnClickListener(R.id.tv_cancel, (card, view) -> onActionCardCancelClick(cancelCallback, card, view));
      notificationCard.show();
   }

   public static void showCardWithCallback(
      final Activity context, String message,
      int rows,
      final ResultCallback<String> resultCallback
   ) {
      // A yOffsetDp of 0 means showDualTextCard skips setYOffset and the card keeps its default
      // position.
      showDualTextCard(context, 0, message, rows, resultCallback);
   }

   public static void showDualTextCard(
      final Activity activity,
      int yOffsetDp,
      String text,
      int rows,
      final ResultCallback<String> resultCallback
   ) {
      // rows: 0 fills both, 1 only the extracted URL, 2 only the decoded text. Any
      // other value leaves both empty, so the method returns without showing a card.
      String url = (rows == 0 || rows == 1) ? DataUtils.getCompleteUrl(text) : "";
      String decodeText = (rows == 0 || rows == 2) ? TextDecoder.decodeText(text) : "";
      if (TextUtils.isEmpty(url) && TextUtils.isEmpty(decodeText)) {
         return;
      }
      // The card sits at the bottom; a positive yOffsetDp is turned into pixels with dip2px before
      // it lifts the card.
      NotificationCard<String> notificationCard = new NotificationCard<>(activity, Gravity.BOTTOM);
      notificationCard.setView(R.layout.style_notification_card_text_dual_text);
      if (yOffsetDp > 0) {
         notificationCard.setYOffset(NotificationCardUtils.dip2px(activity, yOffsetDp));
      }
      notificationCard.setDuration(4000);
      // Each label row (tv_text_1, tv_text_3) is made visible only when its value is non-empty, so
      // rows=1 shows just the URL row.
      if (!TextUtils.isEmpty(url)) {
         notificationCard.setVisibility(R.id.tv_text_1, View.VISIBLE);
         // The URL is written twice, through the card and straight on the TextView found in the
         // card's view.
         notificationCard.setText(R.id.tv_text_2, url);
         ((TextView) notificationCard.getView().findViewById(R.id.tv_text_2)).setText(url);
      }
      if (!TextUtils.isEmpty(decodeText)) {
         notificationCard.setVisibility(R.id.tv_text_3, View.VISIBLE);
         notificationCard.setText(R.id.tv_text_4, decodeText);
      }
      if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(decodeText)) {
         // The divider appears only when both rows show, for example with rows=0 and text that
         // yields both a URL and a decoded form.
         notificationCard.setVisibility(R.id.iv_divider, View.VISIBLE);
      }
      // The lambdas capture url and decodeText as computed above; each row hands its own value to
      // its click handler.
      notificationCard.setOnClickListener(R.id.tv_text_1, (card, view) -> onDualTextClick(activity, resultCallback, url, card, view));
      notificationCard.setOnClickListener(R.id.tv_text_3, (card, view) -> onDualTextClickDefault(activity, resultCallback, decodeText, card, view));
      // tv_text_click leads to the clipboard screen instead of reporting a result.
      notificationCard.setOnClickListener(R.id.tv_text_click, (card, view) -> onActionClick(activity, card, view));
      notificationCard.show();
   }

   /**
    * Same layout as showConfirmCard, but it takes literal text, and cancelCallback may be null.
    */
   public static void showConfirmCardText(
      final Activity activity,
      String message,
      final CancelCallback cancelCallback,
      final Boolean hasAction
   ) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setView(R.layout.cc_textview_cancel_layout);
      notificationCard.setText(R.id.tv_message, message);
      if (hasAction) {
         notificationCard.setVisibility(R.id.tv_cancel, View.GONE);
         TextView textView = (TextView) notificationCard.findViewById(R.id.tv_message);
         textView.setGravity(Gravity.CENTER);
      } else {
         notificationCard.setVisibility(R.id.tv_cancel, View.VISIBLE);
         TextView textView = (TextView) notificationCard.findViewById(R.id.tv_message);
         textView.setGravity(Gravity.START);
      }
      notificationCard.setText(R.id.tv_cancel, notificationCard.getContext().getString(R.string.cancel_mergify));
      notificationCard.setOnClickListener(R.id.tv_cancel, (card, view) -> onNullableCancelClick(cancelCallback, card, view));
      notificationCard.show();
   }

   public static void onCancelClick(
      CancelCallback listener,
      NotificationCard notificationCard,
      View view
   ) {
      // The card is closed before confirm runs, so the callback can start new UI without the card
      // still on screen.
      notificationCard.cancel();
      listener.confirm();
   }

   /**
    * The message is plain text and shows as it is ("a+b%21" as "a+b%21").
    */
   public static void showDecodedToast(final Activity context, final String message, int duration) {
      NotificationCard<String> notificationCard = new NotificationCard<>(context);
      notificationCard.setText(message);
      // The caller's duration is applied, for example 2000 passed to showToastWithDuration keeps
      // the card for 2000 ms.
      notificationCard.setDuration(duration);
      notificationCard.show();
   }

   public static void showUrlDecodedToast(final Activity activity, final String message) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setText(message);
      // No duration is set, so the card keeps NotificationCard's default, unlike showDecodedToast.
      notificationCard.show();
   }

   public static void showResourceToast(final Activity activity, int resId) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setText(resId);
      notificationCard.show();
   }

   public static void showErrorResToast(final Activity activity, int resId) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      // Error style is what separates this builder from showResourceToast; the text path is the
      // same.
      notificationCard.setToastStyle(NotificationCard.ToastStyle.Error);
      notificationCard.setText(resId);
      notificationCard.show();
   }

   public static void showErrorToast(final Activity activity, int duration, final String message) {
      NotificationCard<String> notificationCard = new NotificationCard<>(activity);
      notificationCard.setToastStyle(NotificationCard.ToastStyle.Error);
      notificationCard.setDuration(duration);
      notificationCard.setText(message);
      notificationCard.show();
   }

   public static void onActionCardCancelClick(
      ActionCallback cancelCallback,
      NotificationCard notificationCard,
      View view
   ) {
      // cancelCallback is not checked for null, so showActionCard needs a non-null callback.
      notificationCard.cancel();
      cancelCallback.onActionClick();
   }

   public static void onActionClick(
      Activity activity,
      NotificationCard notificationCard,
      View view
   ) {
      // Disabling the view first ignores a second tap that lands before the card has closed.
      view.setEnabled(false);
      notificationCard.cancel();
      NavigationHelper.INSTANCE.openExtensionClipboard(activity);
   }

   /**
    * The URL row reports result code 2 and the decoded-text row reports 0. While a free user is
    * over the card limit (UserProUtils.exceedCardNum), the upgrade popup is shown instead, the
    * card stays open and the callback is not called.
    */
   public static void onDualTextClick(
      Activity context,
      ResultCallback<String> resultCallback,
      String str,
      NotificationCard notificationCard,
      View view
   ) {
      UserProUtils config = UserProUtils.INSTANCE;
      // The limit check comes before disabling the row, so a blocked tap leaves the row usable for
      // a later try.
      if (config.exceedCardNum()) {
         config.showSuperProView(context, context.getResources().getString(R.string.link_usage_limit_exceeded_message));
         return;
      }
      view.setEnabled(false);
      notificationCard.cancel();
      // The value passed is the extracted URL captured when the card was built, not the original
      // text.
      resultCallback.onResult(2, str);
   }

   /**
    * Same flow as onDualTextClick, including the card-limit check, but it reports result code 0
    * with the decoded text.
    */
   public static void onDualTextClickDefault(
      Activity context,
      ResultCallback<String> resultCallback,
      String str,
      NotificationCard notificationCard,
      View view
   ) {
      UserProUtils config = UserProUtils.INSTANCE;
      if (config.exceedCardNum()) {
         config.showSuperProView(context, context.getResources().getString(R.string.link_usage_limit_exceeded_message));
         return;
      }
      view.setEnabled(false);
      notificationCard.cancel();
      resultCallback.onResult(0, str);
   }

   public static void onNullableCancelClick(
      CancelCallback cancelCallback,
      NotificationCard notificationCard,
      View view
   ) {
      notificationCard.cancel();
      // Unlike onCancelClick, a null callback only closes the card, which is why
      // showConfirmCardText accepts null.
      if (cancelCallback != null) {
         cancelCallback.confirm();
      }
   }
}
