/*
 * Shows NotificationCard toasts: plain and error messages, cards with an action button, and a
 * bottom card offering to save clipboard content. String messages are URL-decoded before display.
 * The plain and error message methods post their work with runOnUiThread, so they can be called
 * off the main thread; the card builders with layouts show directly. One static slot,
 * futureNotification, carries a message from one screen to be shown later by
 * consumeFutureNotification.
 */
package pro.caldedex.androidapp.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.box.notification.NotificationCard;
import com.box.notification.NotificationCardUtils;
import com.box.notification.OnClickListener;

import java.net.URLDecoder;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.CollectListener;
import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.manager.RouterManager;

public class ShowNotificationUtils {
    /**
     * Only one pending message is kept; a second deferred call overwrites the first.
     */
    public static String futureNotification;

    public static void consumeFutureNotification(final Activity activity) {
        // Shown once and then cleared; it goes through the String overload, so it is URL-decoded
        // too.
        if (!TextUtils.isEmpty(futureNotification)) {
            showNotification(activity, futureNotification);
            futureNotification = null;
        }
    }

    /**
     * @param delay 是否在下一页展示
     */
    public static void showNotification(Activity context, int resId, boolean delay) {
        if (delay) {
            // Resolved to text now through this activity, so a later screen can show it without
            // the resource id.
            futureNotification = context.getString(resId);
        } else {
            showNotification(context, resId);
        }
    }


    /**
     * Text is set by resource id and is not URL-decoded.
     */
    public static void showNotification(final Activity activity, final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard<NotificationCard> toast = new NotificationCard<>(activity);
                toast.setText(id);
                toast.show();
            }
        });
    }


    public static void showArchive(final Activity activity, String viewContent, final ConfirmCallback confirmCallback, Boolean hideDetele) {
        NotificationCard<NotificationCard> viewToast = new NotificationCard<>(activity);
        viewToast.setView(R.layout.recylebin_recover_toast);
        viewToast.setText(R.id.tvView, viewContent);
        // hideDetele is a boxed Boolean, so null throws when unboxed. When true the action is
        // hidden and the text centered; otherwise the text starts at the left beside the action.
        if (hideDetele) {
            viewToast.setVisibility(R.id.tvViewEdit, View.GONE);
            ((TextView) viewToast.findViewById(R.id.tvView)).setGravity(Gravity.CENTER);
        } else {
            viewToast.setVisibility(R.id.tvViewEdit, View.VISIBLE);
            ((TextView) viewToast.findViewById(R.id.tvView)).setGravity(Gravity.START);
        }

        viewToast.setText(R.id.tvViewEdit, viewToast.getContext().getString(R.string.recycle_bin_recovery_check));

        viewToast.setOnClickListener(R.id.tvViewEdit, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                // The card is dismissed before the callback runs, so the callback can show another
                // card.
                card.cancel();
                confirmCallback.confirm();
            }
        });
        viewToast.show();
    }


    /**
     * Same card as showArchive, but the message comes from a string resource.
     */
    public static void showRecycleBinRecovery(final Activity activity, int id, final ConfirmCallback confirmCallback, Boolean hideDetele) {
        NotificationCard<NotificationCard> viewToast = new NotificationCard<>(activity);
        viewToast.setView(R.layout.recylebin_recover_toast);
        viewToast.setText(R.id.tvView, id);
        if (hideDetele) {
            viewToast.setVisibility(R.id.tvViewEdit, View.GONE);
            ((TextView) viewToast.findViewById(R.id.tvView)).setGravity(Gravity.CENTER);
        } else {
            viewToast.setVisibility(R.id.tvViewEdit, View.VISIBLE);
            ((TextView) viewToast.findViewById(R.id.tvView)).setGravity(Gravity.START);
        }

        viewToast.setText(R.id.tvViewEdit, viewToast.getContext().getString(R.string.recycle_bin_recovery_check));

        viewToast.setOnClickListener(R.id.tvViewEdit, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                card.cancel();
                confirmCallback.confirm();
            }
        });
        viewToast.show();
    }


    public static void showCollectEdit(final Activity activity, final ConfirmCallback confirmCallback) {
        NotificationCard<NotificationCard> viewToast = new NotificationCard<>(activity);
        viewToast.setView(R.layout.toast_collect_edit);
        // Only the edit button is wired; the card otherwise just times out or is dismissed.
        viewToast.setOnClickListener(R.id.tvViewEdit, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                card.cancel();
                confirmCallback.confirm();
            }
        });
        viewToast.show();
    }

    public static void showClipCollect(Activity activity, String clipText, int clipTextScene, CollectListener collectListener) {
        // An offset of 0 keeps the card's default position, since the offset is applied only when
        // greater than 0.
        showClipCollect(activity, 0, clipText, clipTextScene, collectListener);
    }

    public static void showClipCollect(final Activity activity, int yOffset, String clipText, int clipTextScene, final CollectListener collectListener) {
        String siteUrl = "";
        String quickData = "";
        // Scene 0 extracts both a URL and quick data, 1 only the URL, 2 only quick data; any other
        // value extracts nothing and returns below.
        if (clipTextScene == 0 || clipTextScene == 1) {
            siteUrl = DataUtils.getCompleteUrl(clipText);
        }
        if (clipTextScene == 0 || clipTextScene == 2) {
            quickData = ClipDataUtil.getQuickData(clipText);
        }
        // Nothing is shown when the clipboard text yields neither a URL nor quick data.
        if (TextUtils.isEmpty(siteUrl) && TextUtils.isEmpty(quickData)) {
            return;
        }

        NotificationCard<NotificationCard> viewToast = new NotificationCard<>(activity, Gravity.BOTTOM);
        viewToast.setView(R.layout.popup_collect_clip);
        if (yOffset > 0) {
            // yOffset is in dp and converted to pixels for this device.
            viewToast.setYOffset(NotificationCardUtils.dip2px(activity, yOffset));
        }

        // 4000 is the same value showErrorNotification uses by default.
        viewToast.setDuration(4000);

        // Each section becomes visible only when it has data, and the divider only when both are
        // shown.
        if (!TextUtils.isEmpty(siteUrl)) {
            viewToast.setVisibility(R.id.lytTop, View.VISIBLE);
            viewToast.setText(R.id.tvSite, siteUrl);
            ((TextView) viewToast.getView().findViewById(R.id.tvSite)).setText(siteUrl);
        }

        if (!TextUtils.isEmpty(quickData)) {
            viewToast.setVisibility(R.id.lytBottom, View.VISIBLE);
            viewToast.setText(R.id.tvQuick, quickData);
        }

        if (!TextUtils.isEmpty(siteUrl) && !TextUtils.isEmpty(quickData)) {
            viewToast.setVisibility(R.id.lineTop, View.VISIBLE);
        }

        // The locals are reassigned above, so final copies are needed for the anonymous listeners
        // to capture them.
        final String finalSiteUrl = siteUrl;
        viewToast.setOnClickListener(R.id.lytTop, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                // When the card limit is exceeded, the upgrade view is shown instead and the card
                // stays open with the row still enabled.
                if (UserProUtils.INSTANCE.exceedCardNum()) {
                    UserProUtils.INSTANCE.showSuperProView(activity, activity.getResources().getString(R.string.pro_join_collect_max));
                    return;
                }
                // Disabled before cancel so a second tap while the card closes cannot collect
                // twice.
                view.setEnabled(false);
                card.cancel();
                // Type 0 marks a site URL and type 2 quick data, matching the scene numbers above.
                collectListener.collectData(0, finalSiteUrl);
            }
        });

        final String finalQuickData = quickData;
        viewToast.setOnClickListener(R.id.lytBottom, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                if (UserProUtils.INSTANCE.exceedCardNum()) {
                    UserProUtils.INSTANCE.showSuperProView(activity, activity.getResources().getString(R.string.pro_join_collect_max));
                    return;
                }
                view.setEnabled(false);
                card.cancel();
                collectListener.collectData(2, finalQuickData);
            }
        });

        // Opening settings skips the card-limit check, since nothing is saved.
        viewToast.setOnClickListener(R.id.tvSetting, new OnClickListener() {
            @Override
            public void onClick(NotificationCard card, View view) {
                view.setEnabled(false);
                card.cancel();
                RouterManager.openPreferencesActivity(activity);
            }
        });
        viewToast.show();
    }


    public static void showNotification(final Activity activity, boolean success, String errorMsg) {
        // success only picks the normal or error style; errorMsg is the text in both cases.
        if (success) {
            showNotification(activity, errorMsg);
        } else {
            showErrorNotification(activity, errorMsg);
        }
    }

    public static void showNotification(final Activity activity, final String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard<NotificationCard> toast = new NotificationCard<>(activity);
                // The content is URL-decoded, so "a+b%21" displays as "a b!". A stray '%' not
                // followed by two hex digits leaves the text as it is.
                toast.setText(decodeOrRaw(content));
                toast.show();
            }
        });
    }

    public static void showNotification(final Activity activity, final String content, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard<NotificationCard> toast = new NotificationCard<>(activity);
                toast.setText(decodeOrRaw(content));
                toast.setDuration(duration);
                toast.show();
            }
        });
    }

    public static void showErrorNotification(final Activity activity, final int id) {
        // Only this overload returns early on a null activity; the others call runOnUiThread on it
        // directly.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard<NotificationCard> toast = new NotificationCard<>(activity);
                toast.setToastStyle(NotificationCard.ToastStyle.Error);
                toast.setText(id);
                toast.show();
            }
        });
    }

    public static void showErrorNotification(final Activity activity, final String content) {
        // Error toasts made from text stay up for 4000 unless a duration is given.
        showErrorNotification(activity, content, 4000);
    }

    public static void showErrorNotification(final Activity activity, final String content, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationCard<NotificationCard> toast = new NotificationCard<>(activity);
                toast.setToastStyle(NotificationCard.ToastStyle.Error);
                toast.setDuration(duration);
                toast.setText(decodeOrRaw(content));
                toast.show();
            }
        });
    }

    /**
     * The one-argument URLDecoder.decode uses the platform default charset; a malformed '%' escape
     * throws IllegalArgumentException, and the raw text is shown instead.
     */
    private static String decodeOrRaw(String content) {
        try {
            return URLDecoder.decode(content);
        } catch (IllegalArgumentException e) {
            return content;
        }
    }
}
