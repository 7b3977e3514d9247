/*
 * Static helpers that open screens of the app or of other apps. Each method builds an Intent,
 * either explicit for an activity class or implicit for an action. It attaches extras under string
 * keys that the target screen must read with the same names, then starts the Intent from the given
 * context. Overloads mostly fill in defaults and delegate to the fullest version, so changing a
 * key or a default there changes every caller. Methods that cast the context to Activity need an
 * Activity, not an application context.
 */
package pro.caldedex.androidapp.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.caldedex.data.bean.UserGuideDetailBean;
import com.caldedex.data.bean.webview.MarkDataType;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.utils.JsonTools;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.contentshare.ContentShareActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;
import pro.caldedex.androidapp.ui.image.ImageViewerActivity;
import pro.caldedex.androidapp.ui.login.LoginActivity;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.referral.ReferralActivity;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;

/**
 * Holds no state, so every method can be called from any place that has a suitable context.
 */
public class RouterManager {

    public static void openShareManagerActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ShareManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The PDF address goes under "web_url", the same key the whitelist, webview and login screens
     * use for their address.
     */
    public static void openPDFViewerActivity(@NotNull Context context, @NotNull String url) {
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    /**
     * Sends no extras, so WhiteListActivity sees neither "intent_type" nor "web_url" and has to
     * handle their absence.
     */
    public static void openWhiteListActivity(@NotNull Context context) {
        Intent intent = new Intent(context, WhiteListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The type goes in as an int under "intent_type", while openWelcomeActivity uses the same key
     * for a String, so each receiver must read it with its own type.
     */
    public static void openWhiteListActivity(@NotNull Context context, int type, @NotNull String uri) {
        Intent intent = new Intent(context, WhiteListActivity.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("web_url", uri);
        context.startActivity(intent);
    }

    public static void openHistorySyncActivity(@NotNull Context context) {
        Intent intent = new Intent(context, HistorySyncActivity.class);
        context.startActivity(intent);
    }

    public static void openProAccountActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ProAccountActivity.class);
        context.startActivity(intent);
    }

    public static void openAccountActivity(@NotNull Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    public static void openUserGuideActivity(@NotNull Context context) {
        Intent intent = new Intent(context, UserGuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * The cast throws ClassCastException for a non-Activity context, and the result comes back to
     * that activity's onActivityResult with this requestCode.
     */
    public static void openUserGuideActivityForResult(@NotNull Context context, int requestCode) {
        Intent intent = new Intent(context, UserGuideActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void openUserGuideDetailActivity(@NotNull Context context,
                                                   @NotNull String title,
                                                   @NotNull List<UserGuideDetailBean> dataList) {
        Intent intent = new Intent(context, UserGuideDetailActivity.class);
        intent.putExtra("intent_title", title);
        // The list is turned into a JSON string so it travels as a plain String extra, and the
        // detail screen has to parse it back into beans.
        intent.putExtra("intent_data", JsonTools.bean2Json(dataList));
        context.startActivity(intent);
    }

    public static void openMainActivity(@NotNull Context context) {
        // Passing both as null gives a plain launch with no token extra and no data URI.
        openMainActivity(context, null, null);
    }

    public static void openMainActivity(@NotNull Context context, @NotNull Uri uri) {
        openMainActivity(context, null, uri);
    }

    public static void openMainActivity(@NotNull Context context,
                                        @NotNull String token) {
        openMainActivity(context, token, null);
    }

    /**
     * The token is added only when it is non-null and non-empty, so "" behaves like null. The uri
     * goes in as the Intent's data, so MainActivity reads it with getData() rather than from an
     * extra.
     */
    public static void openMainActivity(@NotNull Context context,
                                        @Nullable String token,
                                        @Nullable Uri uri) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!TextUtils.isEmpty(token)) {
            intent.putExtra("token", token);
        }
        if (uri != null) {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    public static void openWelcomeActivity(@NotNull Context context) {
        openWelcomeActivity(context, null);
    }

    /**
     * A null type is still stored under "intent_type", so the key exists but holds null.
     */
    public static void openWelcomeActivity(@NotNull Context context, String type) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("intent_type", type);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they finish every activity
        // in the existing task, leaving WelcomeActivity as its only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The animation override must follow startActivity to apply to this transition, and it casts
     * the context to Activity.
     */
    public static void openSearchActivity(@NotNull Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
    }

    /**
     * The system picker lets the user choose any image from any app, and the chosen content URI
     * arrives in onActivityResult under requestCode.
     */
    public static void openImage(@NotNull Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the folder holding the file, not the file itself, and NEW_TASK lets a non-Activity
     * context start it.
     */
    public static void openFileDir(@NotNull Context context, @NotNull File file) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileProviderUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file.getParentFile());
            intent.setDataAndType(fileProviderUri,"file/*");
        } else {
            intent.setDataAndType(Uri.fromFile(file.getParentFile()), "file/*");
        }
        context.startActivity(intent);
    }

    public static void openFontSelector(@NotNull Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static Intent openFontSelector() {
        Intent intent = new Intent();
        intent.setType("font/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public static void openActionActivity(@NotNull Context context, @NotNull SearchEngine searchEngine) {
        Intent intent = new Intent(context, ActionActivity.class);
        // The engine is serialized to JSON for the extra, as in openReaderActivity.
        intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine));
        context.startActivity(intent);
    }

    /**
     * The share image index is always put, but markId only when it is non-empty, so the reader
     * must treat a missing "intent_markId" as no mark.
     */
    public static void openReaderActivity(@NotNull Context context,
                                          @NotNull SearchEngine searchEngine,
                                          @Nullable String markId,
                                          int shareImageIndex) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine));
        intent.putExtra("intent_share_image_index", shareImageIndex);
        if (!TextUtils.isEmpty(markId)) {
            intent.putExtra("intent_markId", markId);
        }
        context.startActivity(intent);
    }

    public static void openReaderActivity(@NotNull Context context,
                                          @NotNull SearchEngine searchEngine,
                                          @Nullable String markId) {
        // Uses -1 as the index when none is given, whereas openContentShareActivity defaults to 0.
        openReaderActivity(context, searchEngine, markId, -1);
    }

    public static void openReaderActivity(@NotNull Context context, @NotNull SearchEngine searchEngine) {
        openReaderActivity(context, searchEngine, null);
    }

    public static void openHomeActivity(@NotNull Context context,
                                        @NotNull String title,
                                        int type,
                                        @NotNull String sourceTitle) {
        Intent intent = new Intent(context, HomeContainerActivity.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_home_type", type);
        // The source title travels under the generic "intent_data" key, which
        // UserGuideDetailActivity uses for its JSON list instead.
        intent.putExtra("intent_data", sourceTitle);
        context.startActivity(intent);
    }

    public static void openHomeActivity(@NotNull Context context, @NotNull String title, int type) {
        // Reuses the title as the source title, so for example title "News" sends "News" under
        // both "intent_title" and "intent_data".
        openHomeActivity(context, title, type, title);
    }

    public static void openWebviewActivity(@NotNull Context context,
                                           String title,
                                           @NotNull String uri) {
        // A null back title is still stored under "web_back_title", and title may be null too.
        openWebviewActivity(context, title, uri, null);
    }

    public static void openWebviewActivity(@NotNull Context context,
                                           String title,
                                           @NotNull String uri,
                                           String backTitle) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", uri);
        intent.putExtra("web_back_title", backTitle);
        context.startActivity(intent);
    }

    /**
     * Any exception from parsing or starting is swallowed, so when no app handles the URI, for
     * example through ActivityNotFoundException, the call does nothing.
     */
    public static void openBrower(@NotNull Context context, @NotNull String uri) {
        try {
            Uri web = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, web);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Same as the String version but skips parsing, and failures are swallowed as well.
     */
    public static void openBrower(@NotNull Context context, @NotNull Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void openMarkActivity(@NotNull Context context, @NotNull String engineId) {
        Intent intent = new Intent(context, MarkActivity.class);
        intent.putExtra("intent_engineID", engineId);
        context.startActivity(intent);
    }

    public static void openCreateMarkActivity(@NotNull Context context,
                                              @NotNull String engineId,
                                              @NotNull String markId,
                                              @Nullable String title,
                                              @Nullable String note,
                                              @NotNull MarkDataType markDataType) {
        // Fills noteOrigin with 1.
        openCreateMarkActivity(context, engineId, markId, title, note, 1, markDataType);
    }

    public static void openCreateMarkActivity(@NotNull Context context,
                                              @NotNull String engineId,
                                              @NotNull String markId,
                                              @Nullable String title,
                                              @Nullable String note,
                                              int noteOrigin,
                                              @NotNull MarkDataType markDataType) {
        Intent intent = new Intent(context, CreateMarkActivity.class);
        intent.putExtra("intent_engineID", engineId);
        intent.putExtra("intent_markId", markId);
        intent.putExtra("intent_text", title);
        intent.putExtra("intent_noteText", note);
        intent.putExtra("intent_noteOrigin", noteOrigin);
        // MarkDataType goes in through putExtra, so it is a Serializable or Parcelable value and
        // the receiver must read it back the same way.
        intent.putExtra("intent_markdatatype", markDataType);
        context.startActivity(intent);
    }

    public static void openSchemeUri(@NotNull Context context, @NotNull Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setFlags replaces any earlier flags with NEW_TASK alone. Unlike openBrower there is no
        // try, so an unhandled scheme throws to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLoginActivity(@NotNull Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The title comes from the guide_next string resource and the address from AppConstants'
        // login URL, under the same keys the webview screen uses.
        intent.putExtra("web_title", context.getResources().getString(R.string.guide_next));
        intent.putExtra("web_url", AppConstants.INSTANCE.getLOGIN_URL());
        context.startActivity(intent);
    }

    public static void openPreferencesActivity(@NotNull Context context) {
        Intent intent = new Intent(context, PreferencesActivity.class);
        context.startActivity(intent);
    }

    public static void openPreviewActivity(@NotNull Context context, int parseType, @NotNull String oldHtml) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("parse_type", parseType);
        // The HTML travels whole as a String extra, so very large pages make the Intent large.
        intent.putExtra("old_html", oldHtml);
        context.startActivity(intent);
    }

    public static void openImageViewerActivity(@NotNull Context context, @NotNull String imageUrl, @NotNull ViewGroup source) {
        // A View cannot go into an Intent, so the source is handed over through
        // ImageViewerActivity's companion state before the start. The WeakReference does not keep
        // that view alive after its screen is gone.
        ImageViewerActivity.Companion.setBlurFrom(new WeakReference<>(source));
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("intent_image_url", imageUrl);
        context.startActivity(intent);
    }

    public static void openContentShareActivity(@NotNull Context context, @NotNull String markId) {
        // Defaults the share image index to 0.
        openContentShareActivity(context, markId, 0);
    }

    public static void openContentShareActivity(@NotNull Context context, @NotNull String markId, int shareImageIndex) {
        Intent intent = new Intent(context, ContentShareActivity.class);
        intent.putExtra("intent_markId", markId);
        intent.putExtra("intent_share_image_index", shareImageIndex);
        context.startActivity(intent);
    }

    public static void openReferralActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ReferralActivity.class);
        context.startActivity(intent);
    }

    /**
     * The three extension screens below are opened with no extras, so each relies only on its own
     * state.
     */
    public static void openExtensionActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ExtensionActivity.class);
        context.startActivity(intent);
    }

    public static void openExtensionAPIActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ExtensionAPIActivity.class);
        context.startActivity(intent);
    }

    public static void openExtensionMailActivity(@NotNull Context context) {
        Intent intent = new Intent(context, ExtensionMailActivity.class);
        context.startActivity(intent);
    }


}
