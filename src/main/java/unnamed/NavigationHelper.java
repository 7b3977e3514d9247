/*
 * Launches the app's screens: most methods build an explicit Intent for one activity, put their
 * arguments into string-keyed extras (objects turned into JSON by JsonTools), and start it from
 * the given Context. The static $default methods let callers leave out trailing arguments by
 * passing a bitmask. They then forward to the instance methods with default values filled in.
 * Reader launches also write the event list and index into the shared ReaderEventCache singleton.
 * Shared views are handed over through static setters rather than the Intent, so both must be set
 * before startActivity runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.utils.JsonTools;

import java.lang.ref.WeakReference;
import java.util.List;

import pro.caldedex.androidapp.data.AIAnswer;
import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.assistant.AIModelActivity;
import pro.caldedex.androidapp.ui.assistant.AssistantActivity;
import pro.caldedex.androidapp.ui.contentshare.ContentShareActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionAPIActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionClipboardActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionMailActivity;
import pro.caldedex.androidapp.ui.extension.ExtensionWechatActivity;
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;
import pro.caldedex.androidapp.ui.image.ImageViewerActivity;
import pro.caldedex.androidapp.ui.lock.LockActivity;
import pro.caldedex.androidapp.ui.login.LoginAccountActivity;
import pro.caldedex.androidapp.ui.login.LoginRegionActivity;
import pro.caldedex.androidapp.ui.login.LoginResetPasswordActivity;
import pro.caldedex.androidapp.ui.login.LoginVerificationActivity;
import pro.caldedex.androidapp.ui.login.LoginWebActivity;
import pro.caldedex.androidapp.ui.login.StartActivity;
import pro.caldedex.androidapp.ui.main.MainActivity;
import pro.caldedex.androidapp.ui.main.setting.MoreActivity;
import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.MarkDetailActivity;
import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.referral.ReferralActivity;
import pro.caldedex.androidapp.ui.search.SearchActivity;
import pro.caldedex.androidapp.ui.summary.SummaryActivity;
import pro.caldedex.androidapp.ui.theme.FontListActivity;
import pro.caldedex.androidapp.ui.theme.MarkConfigActivity;
import pro.caldedex.androidapp.ui.webview.WebviewActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;

/**
 * Holds no state of its own; callers go through INSTANCE, which every $default helper takes as its
 * first argument.
 */
public final class NavigationHelper {
   public static final NavigationHelper INSTANCE = new NavigationHelper();

   // The "$default" methods below fill in default values for every parameter whose bit is set in the mask.

   public static void openWebview$default(NavigationHelper helper, Context context, String url, String title, String backTitle, int mask, Object ignored) {
      // Each parameter's bit is 1 shifted left by its position, with context at position 0 and the
      // helper not counted, so url is 2, title 4 and backTitle 8. Mask 4 nulls only title, mask 12
      // nulls both, and url is always passed through.
      helper.openWebview(context, url, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : backTitle);
   }

   public static void openMain$default(NavigationHelper helper, Context context, String token, Uri uri, int mask, Object ignored) {
      // Bit 4 is uri, the third position; token has no default and is always forwarded.
      helper.openMain(context, token, (mask & 4) != 0 ? null : uri);
   }

   public static void openMarkConfig$default(NavigationHelper helper, Context context, boolean bottomToTop, int mask, Object ignored) {
      // Bit 2 is bottomToTop, the second position, so mask 2 launches with false.
      helper.openMarkConfig(context, (mask & 2) != 0 ? false : bottomToTop);
   }

   public static void openPreview$default(NavigationHelper helper, Context context, int parseType, String oldHtml, boolean snapGbk, int mask, Object ignored) {
      // snapGbk sits at position 3, hence bit 8; parseType and oldHtml have no defaults.
      helper.openPreview(context, parseType, oldHtml, (mask & 8) != 0 ? false : snapGbk);
   }

   public static void openReader$default(NavigationHelper helper, Context context, SearchEngine searchEngine, String markId, int imageIndex, boolean showAskAi, View sharedView, List list,
         int index, int mask, Object ignored) {
      // Optional parameters run from markId (4) to index (0x80). Mask 0xFC (4+8+16+32+64+128)
      // fills all of them, giving markId null, imageIndex -1, showAskAi false, sharedView null, an
      // empty list and index 0.
      helper.openReader(context, searchEngine, (mask & 4) != 0 ? null : markId, (mask & 8) != 0 ? -1 : imageIndex, (mask & 0x10) != 0 ? false : showAskAi,
            (mask & 0x20) != 0 ? null : sharedView,
            (mask & 0x40) != 0 ? EmptyCollections.emptyList() : list, (mask & 0x80) != 0 ? 0 : index);
   }

   public static void openReaderWithMark$default(NavigationHelper helper, Context context, String engineId, String markId, int imageIndex, boolean showAskAi, List list, int index, int mask,
         Object ignored) {
      // This has the same layout as openReader$default but no sharedView, so list moves down to
      // 0x20 and index to 0x40. Mask 0x7C fills every optional argument.
      helper.openReaderWithMark(context, engineId, (mask & 4) != 0 ? null : markId, (mask & 8) != 0 ? -1 : imageIndex, (mask & 0x10) != 0 ? false : showAskAi,
            (mask & 0x20) != 0 ? EmptyCollections.emptyList() : list, (mask & 0x40) != 0 ? 0 : index);
   }

   public static void openSearch$default(NavigationHelper helper, Context context, String keyword, int mask, Object ignored) {
      // Mask 2 leaves keyword null, so SearchActivity gets a null intent_data extra.
      helper.openSearch(context, (mask & 2) != 0 ? null : keyword);
   }

   public static void openLoginAccount$default(NavigationHelper helper, Context context, LoginAccountType type, String data, int mask, Object ignored) {
      // Only data has a default (null); type must always be supplied.
      helper.openLoginAccount(context, type, (mask & 4) != 0 ? null : data);
   }

   public static void openHomeContainer$default(NavigationHelper helper, Context context, String title, int homeType, String data, boolean flag, int mask, Object ignored) {
      // This goes through navigateToHomeContainer rather than openHomeContainer. data defaults to
      // an empty string rather than null, and flag defaults to false.
      helper.navigateToHomeContainer(context, title, homeType, (mask & 8) != 0 ? "" : data, (mask & 0x10) != 0 ? false : flag);
   }

   public static void openExtension$default(NavigationHelper helper, Context context, boolean bottomToTop, int mask, Object ignored) {
      helper.openExtension(context, (mask & 2) != 0 ? false : bottomToTop);
   }

   public static void openContentShareMark$default(NavigationHelper helper, Context context, String markId, int imageIndex, int mask, Object ignored) {
      // The four content-share helpers share one rule: bit 4 replaces imageIndex with -1, and the
      // id or answer is always passed as given.
      helper.openContentShareMark(context, markId, (mask & 4) != 0 ? -1 : imageIndex);
   }

   public static void openContentShareInsight$default(NavigationHelper helper, Context context, String engineId, int imageIndex, int mask, Object ignored) {
      helper.openContentShareInsight(context, engineId, (mask & 4) != 0 ? -1 : imageIndex);
   }

   public static void openContentShare$default(NavigationHelper helper, Context context, String engineId, int imageIndex, int mask, Object ignored) {
      helper.openContentShare(context, engineId, (mask & 4) != 0 ? -1 : imageIndex);
   }

   public static void openContentShareAnswer$default(NavigationHelper helper, Context context, AIAnswer answer, int imageIndex, int mask, Object ignored) {
      helper.openContentShareAnswer(context, answer, (mask & 4) != 0 ? -1 : imageIndex);
   }

   public final void openAccount(Context context) {
      context.startActivity(new Intent(context, AccountActivity.class));
   }

   public final void openAction(Context context, SearchEngine searchEngine) {
      Intent intent = new Intent(context, ActionActivity.class);
      // The engine travels as a JSON string under intent_searchengine, so the receiver must decode
      // it back from that key.
      intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine));
      context.startActivity(intent);
   }

   public final void openAiModel(Context context) {
      context.startActivity(new Intent(context, AIModelActivity.class));
   }

   public final void openAssistant(Context context) {
      context.startActivity(new Intent(context, AssistantActivity.class));
   }

   /**
    * ContentShareActivity is reached from four methods. The extras present decide what is shared:
    * an engine ID, an engine ID plus the insight flag, an AI answer as JSON, or a mark ID. Every
    * variant carries intent_share_image_index.
    */
   public final void openContentShare(Context context, String engineId, int imageIndex) {
      Intent intent = new Intent(context, ContentShareActivity.class);
      intent.putExtra("intent_engineID", engineId);
      intent.putExtra("intent_share_image_index", imageIndex);
      context.startActivity(intent);
   }

   public final void openContentShareAnswer(Context context, AIAnswer answer, int imageIndex) {
      Intent intent = new Intent(context, ContentShareActivity.class);
      intent.putExtra("intent_aianswer", JsonTools.bean2Json(answer));
      intent.putExtra("intent_share_image_index", imageIndex);
      context.startActivity(intent);
   }

   public final void openContentShareInsight(Context context, String engineId, int imageIndex) {
      Intent intent = new Intent(context, ContentShareActivity.class);
      intent.putExtra("intent_engineID", engineId);
      // This boolean is the only difference from openContentShare.
      intent.putExtra("intent_share_insight", true);
      intent.putExtra("intent_share_image_index", imageIndex);
      context.startActivity(intent);
   }

   public final void openContentShareMark(Context context, String markId, int imageIndex) {
      Intent intent = new Intent(context, ContentShareActivity.class);
      intent.putExtra("intent_markId", markId);
      intent.putExtra("intent_share_image_index", imageIndex);
      context.startActivity(intent);
   }

   public final void openExtension(Context context, boolean bottomToTop) {
      Intent intent = new Intent(context, ExtensionActivity.class);
      intent.putExtra("intent_animation_bottom_to_top", bottomToTop);
      context.startActivity(intent);
   }

   public final void openExtensionApi(Context context) {
      context.startActivity(new Intent(context, ExtensionAPIActivity.class));
   }

   public final void openExtensionClipboard(Context context) {
      context.startActivity(new Intent(context, ExtensionClipboardActivity.class));
   }

   public final void openExtensionMail(Context context) {
      context.startActivity(new Intent(context, ExtensionMailActivity.class));
   }

   public final void openExtensionWechat(Context context) {
      context.startActivity(new Intent(context, ExtensionWechatActivity.class));
   }

   public final void openExternalUrl(Context context, String url) {
      try {
         // Uri.parse and startActivity both sit inside the try. Any exception, such as no
         // installed app handling the URI, is printed and swallowed, so the caller carries on as
         // if nothing happened.
         Uri uri = Uri.parse(url);
         context.startActivity(new Intent("android.intent.action.VIEW", uri));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void openFeatureIntroduction(Context context, Uri uri) {
      Intent intent = new Intent(context, FeatureIntroductionActivity.class);
      // With a null uri the Intent has no data at all rather than an empty one.
      if (uri != null) {
         intent.setData(uri);
      }

      context.startActivity(intent);
      // This must come right after startActivity so it applies to this launch. The two IDs are the
      // enter and exit animation resources.
      ActivityTransition.from(context).overridePendingTransition(2130771997, 2130771998);
   }

   public final void openFontList(Context context) {
      context.startActivity(new Intent(context, FontListActivity.class));
   }

   public final Intent createFontPickerIntent() {
      // The Intent has no component or activity set, so the caller launches it and reads the
      // picked font's URI from the result.
      Intent intent = new Intent();
      intent.setType("font/*");
      intent.setAction("android.intent.action.GET_CONTENT");
      // OPENABLE limits the picker to URIs that can be opened as streams.
      intent.addCategory("android.intent.category.OPENABLE");
      return intent;
   }

   public final void openHistorySync(Context context) {
      context.startActivity(new Intent(context, HistorySyncActivity.class));
   }

   public final void openHomeContainer(Context context, String title, int homeType, String data, boolean flag) {
      Intent intent = new Intent(context, HomeContainerActivity.class);
      intent.putExtra("intent_title", title);
      intent.putExtra("intent_home_type", homeType);
      intent.putExtra("intent_data", data);
      context.startActivity(intent);
   }

   public final void navigateToHomeContainer(Context context, String title, int homeType, String data, boolean flag) {
      // This delegates unchanged; openHomeContainer$default enters through this method.
      openHomeContainer(context, title, homeType, data, flag);
   }

   public final void openImageViewer(Context context, String imageUrl, ViewGroup sharedView) {
      // A View cannot go into an Intent, so it is stored in ImageViewerActivity's companion as a
      // WeakReference, which does not keep it alive. When sharedView is null the setter is skipped
      // and any earlier reference stays as it was.
      if (sharedView != null) {
         ImageViewerActivity.Companion.setSharedViewRef(new WeakReference<>(sharedView));
      }

      Intent intent = new Intent(context, ImageViewerActivity.class);
      intent.putExtra("intent_image_url", imageUrl);
      context.startActivity(intent);
   }

   public final void openLock(Context context) {
      context.startActivity(new Intent(context, LockActivity.class));
   }

   public final void openLoginAccount(Context context, LoginAccountType type, String data) {
      Intent intent = new Intent(context, LoginAccountActivity.class);
      // The enum constant's name is sent as a string, so renaming a constant changes the value the
      // receiver sees.
      intent.putExtra("intent_type", type.name());
      intent.putExtra("intent_data", data);
      context.startActivity(intent);
   }

   public final void openLoginRegion(Context context) {
      context.startActivity(new Intent(context, LoginRegionActivity.class));
   }

   public final void openLoginResetPassword(Context context, String data, String code) {
      Intent intent = new Intent(context, LoginResetPasswordActivity.class);
      intent.putExtra("intent_data", data);
      intent.putExtra("intent_code", code);
      context.startActivity(intent);
   }

   public final void openLoginVerification(Context context, VerificationType type, String data) {
      Intent intent = new Intent(context, LoginVerificationActivity.class);
      intent.putExtra("intent_type", type.name());
      intent.putExtra("intent_data", data);
      context.startActivity(intent);
   }

   public final void openLoginWeb(Context context, String url) {
      Intent intent = new Intent(context, LoginWebActivity.class);
      // The page title comes from a string resource and is resolved here through the caller's
      // Context.
      intent.putExtra("web_title", context.getResources().getString(2131952502));
      intent.putExtra("web_url", url);
      context.startActivity(intent);
   }

   public final void openMain(Context context, String token, Uri uri) {
      Intent intent = new Intent(context, MainActivity.class);
      // Two Intent flags are OR-ed together; openStart uses the same pair.
      intent.addFlags(32768 | 268435456);
      // TextUtils.isEmpty is true for both null and "", so neither adds a token extra.
      if (!TextUtils.isEmpty(token)) {
         intent.putExtra("token", token);
      }

      if (uri != null) {
         intent.setData(uri);
      }

      context.startActivity(intent);
   }

   public final void openMark(Context context, String engineId) {
      Intent intent = new Intent(context, MarkActivity.class);
      intent.putExtra("intent_engineID", engineId);
      context.startActivity(intent);
   }

   public final void openMarkConfig(Context context, boolean bottomToTop) {
      Intent intent = new Intent(context, MarkConfigActivity.class);
      intent.putExtra("intent_animation_bottom_to_top", bottomToTop);
      context.startActivity(intent);
   }

   public final void openMarkDetail(Context context, int position, Mark mark) {
      Intent intent = new Intent(context, MarkDetailActivity.class);
      // The list position goes under param1 and the mark, as JSON, under param2.
      intent.putExtra("param1", position);
      intent.putExtra("param2", JsonTools.bean2Json(mark));
      context.startActivity(intent);
   }

   public final void openMore(Context context) {
      context.startActivity(new Intent(context, MoreActivity.class));
   }

   public final void openPdfViewer(Context context, String url) {
      Intent intent = new Intent(context, PDFViewerActivity.class);
      intent.putExtra("web_url", url);
      context.startActivity(intent);
   }

   public final void openPreferences(Context context) {
      context.startActivity(new Intent(context, PreferencesActivity.class));
   }

   public final void openPreview(Context context, int parseType, String oldHtml, boolean snapGbk) {
      Intent intent = new Intent(context, PreviewActivity.class);
      intent.putExtra("parse_type", parseType);
      intent.putExtra("old_html", oldHtml);
      intent.putExtra("intent_is_snap_gbk", snapGbk);
      context.startActivity(intent);
   }

   public final void openProAccount(Context context) {
      context.startActivity(new Intent(context, ProAccountActivity.class));
   }

   public final void openReader(Context context, SearchEngine searchEngine, String markId, int imageIndex, boolean showAskAi, View sharedView, List list, int index) {
      // ReaderEventCache is process-wide state. Setting the index and replacing the events (clear,
      // then addAll) before startActivity means the new reader never sees an earlier launch's
      // list.
      ReaderEventCache cache = ReaderEventCache.INSTANCE;
      cache.setIndex(index);
      cache.getEvents().clear();
      cache.getEvents().addAll(list);
      if (sharedView != null) {
         // The view is passed by a static setter because it cannot travel in the Intent. It is set
         // only when present.
         ViewTransitions.setSharedView(sharedView);
      }

      Intent intent = new Intent(context, ReaderActivity.class);
      intent.putExtra("intent_searchengine", JsonTools.bean2Json(searchEngine));
      intent.putExtra("intent_share_image_index", imageIndex);
      // A null or empty markId leaves the extra out entirely, so the receiver sees the key as
      // absent.
      if (!TextUtils.isEmpty(markId)) {
         intent.putExtra("intent_markId", markId);
      }

      intent.putExtra("intent_show_ask_ai", showAskAi);
      // intent_animation_alpha is true exactly when a shared view was supplied. Without one, the
      // reader gets false.
      if (sharedView != null) {
         intent.putExtra("intent_animation_alpha", true);
      } else {
         intent.putExtra("intent_animation_alpha", false);
      }

      context.startActivity(intent);
   }

   public final void openReaderWithMark(Context context, String engineId, String markId, int imageIndex, boolean showAskAi, List list, int index) {
      // The cache update matches openReader, but this launch sends only the engine ID instead of
      // the serialized engine. It has no shared view and no alpha extra.
      ReaderEventCache cache = ReaderEventCache.INSTANCE;
      cache.setIndex(index);
      cache.getEvents().clear();
      cache.getEvents().addAll(list);
      Intent intent = new Intent(context, ReaderActivity.class);
      intent.putExtra("intent_engineID", engineId);
      intent.putExtra("intent_share_image_index", imageIndex);
      if (!TextUtils.isEmpty(markId)) {
         intent.putExtra("intent_markId", markId);
      }

      intent.putExtra("intent_show_ask_ai", showAskAi);
      context.startActivity(intent);
   }

   public final void openReferral(Context context) {
      context.startActivity(new Intent(context, ReferralActivity.class));
   }

   public final void openSearch(Context context, String keyword) {
      Intent intent = new Intent(context, SearchActivity.class);
      intent.putExtra("intent_data", keyword);
      context.startActivity(intent);
      // This is the same transition override as openFeatureIntroduction, applied after the launch
      // for the same reason.
      ActivityTransition.from(context).overridePendingTransition(2130771997, 2130771998);
   }

   public final void openStart(Context context) {
      Intent intent = new Intent(context, StartActivity.class);
      // These are the same flags as openMain, but no token or data URI is attached.
      intent.addFlags(32768 | 268435456);
      context.startActivity(intent);
   }

   public final void openSummary(Context context, String groupId) {
      Intent intent = new Intent(context, SummaryActivity.class);
      intent.putExtra("intent_group_id", groupId);
      context.startActivity(intent);
   }

   public final void openUserGuide(Context context) {
      context.startActivity(new Intent(context, UserGuideActivity.class));
   }

   public final void openUserGuideDetail(Context context, String title, List list) {
      Intent intent = new Intent(context, UserGuideDetailActivity.class);
      intent.putExtra("intent_title", title);
      // The whole list becomes one JSON string under intent_data, next to the title.
      intent.putExtra("intent_data", JsonTools.bean2Json(list));
      context.startActivity(intent);
   }

   public final void openWebview(Context context, String url, String title, String backTitle) {
      Intent intent = new Intent(context, WebviewActivity.class);
      // title and backTitle may be null when they come from openWebview$default; putExtra stores
      // the null under the key.
      intent.putExtra("web_title", title);
      intent.putExtra("web_url", url);
      intent.putExtra("web_back_title", backTitle);
      context.startActivity(intent);
   }

   public final void openWhiteList(Context context) {
      context.startActivity(new Intent(context, WhiteListActivity.class));
   }

   public final void openWhiteListWithType(Context context, int type, String url) {
      Intent intent = new Intent(context, WhiteListActivity.class);
      // This opens the same activity as openWhiteList but adds an int type and a URL under
      // web_url.
      intent.putExtra("intent_type", type);
      intent.putExtra("web_url", url);
      context.startActivity(intent);
   }
}
