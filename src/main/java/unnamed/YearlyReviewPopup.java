/*
 * Shows a full-width popup that loads a URL in a WebView and closes when the page's script asks it
 * to. onCreate sizes the content layout and WebView, registers a script bridge, then loads the
 * URL. The lazily inflated binding is shared by onCreate, getLayoutView and onDismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import pro.caldedex.androidapp.databinding.PopupYearlyReviewBinding;

public final class YearlyReviewPopup extends BasePopup {
   public final String url;
   public final kotlin.Lazy<PopupYearlyReviewBinding> binding;

   public YearlyReviewPopup(Context context, String url) {
      super(context);
      this.url = url;
      // the binding is inflated on first access
      this.binding = kotlin.LazyKt.lazy(() -> inflateBinding(context));
   }

   public static final PopupYearlyReviewBinding inflateBinding(Context context) {
      return PopupYearlyReviewBinding.inflate(LayoutInflater.from(context));
   }

   private final PopupYearlyReviewBinding getBinding() {
      return this.binding.getValue();
   }

   @Override
   public void onDismiss() {
      // destroy() frees the WebView's native resources, so the view must not be used after this
      // (the popup is not shown again once dismissed).
      this.getBinding().webView.destroy();
      super.onDismiss();
   }

   @Override
   public View getLayoutView() {
      return this.getBinding().popupView;
   }

   @Override
   public int getPopupWidth() {
      // Uses the full display width in pixels, so the popup spans the screen.
      return this.getContext().getResources().getDisplayMetrics().widthPixels;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public void onCreate() {
      // The base finds the popup's views first (dismissDelayed posts on its popupView).
      super.onCreate();
      PopupYearlyReviewBinding binding = this.getBinding();
      // Both views get the screen height minus 24 dp; on a 2000 px screen where dpToPx(24) returns
      // 72, each is 1928 px tall.
      View reviewLayout = binding.contentLayout;
      reviewLayout.setClipToOutline(true);
      ViewGroup.LayoutParams layoutParams = reviewLayout.getLayoutParams();
      int height = com.quaravex.ktx.ScreenExtensionKt.getScreenHeight(reviewLayout.getContext());
      Integer margin = 24;
      layoutParams.height = height - Dimens.INSTANCE.dpToPx(margin);
      reviewLayout.setLayoutParams(layoutParams);
      View webView = binding.webView;
      ViewGroup.LayoutParams webLayoutParams = webView.getLayoutParams();
      // The WebView gets the same reduced height as its container.
      webLayoutParams.height = com.quaravex.ktx.ScreenExtensionKt.getScreenHeight(webView.getContext()) - Dimens.INSTANCE.dpToPx(margin);
      webView.setLayoutParams(webLayoutParams);
      // getBackground() must be non-null here, so the divider needs a background in its layout.
      binding.divider.getBackground().setTint(android.graphics.Color.parseColor("#1A000000"));
      // Page scripts call androidAPI.onClose() to close the popup; the bridge is added before
      // loadUrl so the loaded page can see it.
      binding.webView.addJavascriptInterface(new YearlyReviewPopup.JavascriptBridge(), "androidAPI");
      binding.webView.loadUrl(this.url);
   }

   public final class JavascriptBridge {

      public static final void dismissPopup(YearlyReviewPopup popup) {
         popup.dismissDelayed();
      }

      /**
       * Called by page JavaScript off the UI thread, so dismissal is posted to the UI thread; if
       * the context is not an Activity, nothing happens.
       */
      @JavascriptInterface
      public final void onClose() {
         Context context = YearlyReviewPopup.this.getContext();
         Activity activity;
         if (context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = null;
         }

         if (activity != null) {
            YearlyReviewPopup popup = YearlyReviewPopup.this;
            activity.runOnUiThread(() -> dismissPopup(popup));
         }

      }
   }
}
