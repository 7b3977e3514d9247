/*
 * Builds a share popup for one search engine ("card"), one mark, or a list of either, with actions
 * that copy links or markdown to the clipboard, share text, open a reader, download an engine's
 * resource, or open further popups. The constructors fill engineBean or markBean and the
 * engineList and markEngineList that every copy action reads. initView finds the views, binds the
 * engine or mark, and calls bindActions, which hides the export views and wires single or
 * multi-item actions. For an engine, bindEngine starts an asynchronous mark fetch whose result
 * reaches updateButtons, which may show those views again. onClick dispatches by view id, and
 * downloadResource pairs a network download with a ProgressPopup that its progress callbacks
 * update.
 */
package unnamed;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.LazyKt;
import kotlin.Lazy;
import pro.caldedex.androidapp.utils.ResourceUtils;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.Vistable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pro.caldedex.androidapp.ui.main.ProgressPopup;

/**
 * After any constructor, at most one of engineList and markEngineList holds items, because each
 * constructor fills only one of them and splitEngineList fills at most one.
 */
public final class ShareCardView extends BasePopupView implements View.OnClickListener {
    public View copyCardButton;
    public View copyLinkButton;
    public View copyTitleView;
    public TextView summaryText;
    /**
     * Marks fetched by loadMarks; null until the fetch succeeds, after which onMarkListLoaded
     * stores a non-null list. Popups that read it substitute an empty list while it is null.
     */
    public List markList;
    /**
     * Created only after the download has started, which is why every callback checks it for null
     * before touching it.
     */
    public ProgressPopup downloadTask;
    /**
     * One full turn about the view's own centre (relative-to-self mode with pivots at 0.5); timing
     * and repeat are set by configureRotation from each constructor.
     */
    public final Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
    /**
     * Each lazy holder runs its find helper on first access and caches the result, so the first
     * getter call decides which view, or null, is kept for the life of the popup.
     */
    public final Lazy copyOriginLinkGroup = LazyKt.lazy(() -> findCopyOriginLinkGroup(this));
    public final Lazy copyOriginLinkItem = LazyKt.lazy(() -> findCopyOriginLinkItem(this));
    public final Lazy copyOriginMarkdown = LazyKt.lazy(() -> findCopyOriginMarkdown(this));
    public final Lazy copyCaldedexLink = LazyKt.lazy(() -> findCopyCaldedexLink(this));
    public final Lazy copyCaldedexMarkdown = LazyKt.lazy(() -> findCopyCaldedexMarkdown(this));
    public final Lazy copyContentLayout = LazyKt.lazy(() -> findCopyContentLayout(this));
    public final Lazy tvTitle = LazyKt.lazy(() -> findTvTitle(this));
    public final Lazy copyTitle = LazyKt.lazy(() -> findCopyTitle(this));
    public final Lazy shareReadingLayout = LazyKt.lazy(() -> findShareReadingLL(this));
    public final Lazy shareLink = LazyKt.lazy(() -> findShareLink(this));
    public final Lazy moreTitle = LazyKt.lazy(() -> findMoreTitle(this));
    public final Lazy lytShareExport = LazyKt.lazy(() -> findLytShareExport(this));
    /**
     * Final lists that are cleared and refilled instead of reassigned, so the reference returned
     * by getEngineList and passed to the popups is the same list object.
     */
    public final List<SearchEngineWithExtras> engineList = new ArrayList<>();
    public final List<MarkWithSearchEngine> markEngineList = new ArrayList<>();
    /**
     * Sent unchanged as the Authorization header of the download request.
     */
    public String resourceToken;
    public MarkWithSearchEngine markBean;
    public SearchEngineWithExtras engineBean;

    /**
     * Single-mark form: markEngineList gets exactly this entry and engineList stays empty, so
     * hasMarks and isSingleEngine are both true.
     */
    public ShareCardView(Context context, MarkWithSearchEngine engine, String resourceToken) {
        super(context);
        this.cancelable = true;
        this.draggable = false;
        this.resourceToken = resourceToken;
        this.markBean = engine;
        this.markEngineList.clear();
        this.engineList.clear();
        MarkWithSearchEngine mark = this.markBean;
        this.markEngineList.add(mark);
        this.configureRotation();
    }

    /**
     * Single-engine form: the engine is wrapped and becomes the only entry of engineList;
     * markEngineList stays empty, so hasMarks is false.
     */
    public ShareCardView(Context context, SearchEngine engine, String resourceToken) {
        super(context);
        this.cancelable = true;
        this.draggable = false;
        this.resourceToken = resourceToken;
        this.engineBean = new SearchEngineWithExtras(engine);
        this.markEngineList.clear();
        this.engineList.clear();
        SearchEngineWithExtras extras = this.engineBean;
        this.engineList.add(extras);
        this.configureRotation();
    }

    /**
     * dataList must hold at least one item, since get(0) throws on an empty list, and its items
     * are cast to Vistable. The first item sets engineBean or markBean; if it is neither an
     * EngineItem nor a MarkItem, both stay null.
     */
    public ShareCardView(Context context, List dataList, String resourceToken) {
        super(context);
        this.cancelable = true;
        this.draggable = false;
        this.resourceToken = resourceToken;
        Vistable item = (Vistable) dataList.get(0);
        if (item instanceof EngineItem) {
            this.engineBean = ((EngineItem) item).getClickListener();
        } else if (item instanceof MarkItem) {
            this.markBean = ((MarkItem) item).mark;
        }
        // Fills the list that matches the first item's kind; the bean set above stays the first
        // item even when the list has several.
        this.splitEngineList(dataList);
        this.configureRotation();
    }

    /**
     * Markdown card link: the title as text, the target built from the format string resource
     * filled with "card" plus the user search engine id. For title Notes and id 42 the result is
     * "[Notes](" + formatted prefix + "42)".
     */
    public static final CharSequence buildCardLink(SearchEngineWithExtras extras) {
        String title = extras.engine.getTitle();
        return "[" + title + "]("
                + String.format(ResourceUtils.getString(2131952063), "card")
                + extras.engine.getUserSearchEngineID() + ")";
    }

    /**
     * The find helpers are static so the lazy lambdas can call them; each only casts what
     * findViewById returns.
     */
    public static final ViewGroup findCopyOriginLinkGroup(ShareCardView view) {
        return (ViewGroup) view.findViewById(2131362162);
    }

    public static final LinearLayout findCopyOriginLinkItem(ShareCardView view) {
        return (LinearLayout) view.findViewById(2131362163);
    }

    public static final LinearLayout findCopyOriginMarkdown(ShareCardView view) {
        return (LinearLayout) view.findViewById(2131362728);
    }

    public static final LinearLayout findCopyCaldedexLink(ShareCardView view) {
        return (LinearLayout) view.findViewById(2131362727);
    }

    public static final LinearLayout findCopyCaldedexMarkdown(ShareCardView view) {
        return (LinearLayout) view.findViewById(2131362726);
    }

    public static final LinearLayout findCopyContentLayout(ShareCardView view) {
        return (LinearLayout) view.findViewById(2131362152);
    }

    public static final TextView findTvTitle(ShareCardView view) {
        return (TextView) view.findViewById(2131363688);
    }

    public static final TextView findCopyTitle(ShareCardView view) {
        return (TextView) view.findViewById(2131363543);
    }

    public static final View findShareReadingLL(ShareCardView view) {
        return view.findViewById(2131363290);
    }

    public static final View findShareLink(ShareCardView view) {
        return view.findViewById(2131362802);
    }

    public static final View findMoreTitle(ShareCardView view) {
        return view.findViewById(2131362947);
    }

    public static final View findLytShareExport(ShareCardView view) {
        return view.findViewById(2131362803);
    }

    /**
     * Turns byte counts into a whole percentage by truncating; 512 of 2048 bytes gives 25. Skipped
     * when the popup is missing or hidden and when totalBytes is zero or negative, which also
     * keeps the division from failing.
     */
    public static final void onDownloadProgress(ShareCardView view, long bytes, long totalBytes) {
        ShowablePopup popup = view.downloadTask;
        if (popup != null) {
            if (popup.isShowing() && totalBytes > 0) {
                // Multiplying by 100 in long before dividing keeps the fraction; dividing first
                // would give 0 for any partial download.
                int progress = (int) (bytes * 100 / totalBytes);
                ProgressPopup task = view.downloadTask;
                task.setProgress(progress);
            }
        }
    }

    // Keeps the resource's extension and swaps its base name for the given one.
    private final String buildDownloadPath(String source, String destination) {
        // The extension comes from the source's file name and the base from the destination; for
        // source file report.pdf and destination stamp_Guide.v2 the result is stamp_Guide.pdf.
        String extension = TextHelper.substringAfterLast(FileHelper.getFileName(source), ".", null, 2, null);
        String fileName = TextHelper.substringBeforeLast(destination, ".", null, 2, null) + "." + extension;
        // Path separators from the title become underscores so the name stays a single file inside
        // the download directory.
        return fileName.replace('/', '_').replace('\\', '_');
    }

    /**
     * Linear speed, 1000 ms per turn, repeat count -1 (Animation.INFINITE), and the final angle is
     * kept when it stops.
     */
    private final void configureRotation() {
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.setDuration(1000L);
        this.rotateAnimation.setRepeatCount(-1);
        this.rotateAnimation.setFillAfter(true);
    }

    /**
     * Opens CopyShareView with both item lists and the fetched marks, passing an empty list while
     * the marks have not loaded. Returns VoidResult so it fits the click helper's callback.
     */
    public static final VoidResult showCopyContentPopup(ShareCardView view) {
        List list = view.markList;
        UiHelper.showPopup(view.getContext(),
                new CopyShareView(view.getContext(), view.engineList, view.markEngineList,
                        list == null ? ListFactory.empty() : list),
                false, false, false, 14, null);
        return VoidResult.INSTANCE;
    }

    /**
     * Marks come first: with any mark present, the first mark's id is opened; otherwise
     * engineBean's user search engine id. A null anywhere along either chain gives an empty id
     * instead of an exception.
     */
    public static final VoidResult openReader(ShareCardView view) {
        if (view.hasMarks()) {
            NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
            Context context = view.getContext();
            MarkWithSearchEngine markWithSearchEngine = (MarkWithSearchEngine) CollectionHelper.firstOrNull(view.markEngineList);
            Mark mark;
            String markID;
            if (markWithSearchEngine == null || (mark = markWithSearchEngine.mark) == null
                    || (markID = mark.getMarkID()) == null) {
                markID = "";
            }
            NavigationHelper.openMarkReader(navigationHelper, context, markID, 0, 4, null);
        } else {
            NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
            Context context = view.getContext();
            SearchEngineWithExtras extras = view.engineBean;
            SearchEngine engine;
            String userSearchEngineID;
            if (extras == null || (engine = extras.engine) == null
                    || (userSearchEngineID = engine.getUserSearchEngineID()) == null) {
                userSearchEngineID = "";
            }
            NavigationHelper.openCardReader(navigationHelper, context, userSearchEngineID, 0, 4, null);
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Copies the engine's raw target URL and confirms with a toast; the context is cast to
     * Activity, so the popup must be built on one.
     */
    public static final VoidResult copyEngineLink(ShareCardView view, SearchEngine engine) {
        FileOpener.copy(view.getContext(), engine.getTargetURL());
        ToastUtils.show((Activity) view.getContext(), 2131951987);
        return VoidResult.INSTANCE;
    }

    public static final VoidResult copyEngineMarkdown(ShareCardView view, SearchEngine engine) {
        FileOpener.copy(view.getContext(), "[" + engine.getTitle() + "](" + engine.getTargetURL() + ")");
        ToastUtils.show((Activity) view.getContext(), 2131951987);
        return VoidResult.INSTANCE;
    }

    /**
     * listUrls holds only engines with a non-blank target URL, as filtered in bindActions. URLs
     * are joined with a blank line, so u1 and u2 give "u1\n\nu2". The argument order here is list
     * then view, the reverse of copyEngineMarkdowns.
     */
    public static final VoidResult copyEngineLinks(List listUrls, ShareCardView view) {
        String link = CollectionHelper.join(listUrls, "\n\n", null, null, 0, null,
                item -> getOriginUrl((SearchEngineWithExtras) item), 30, null);
        FileOpener.copy(view.getContext(), link);
        ToastUtils.show((Activity) view.getContext(), 2131951987);
        return VoidResult.INSTANCE;
    }

    public static final CharSequence getOriginUrl(SearchEngineWithExtras extras) {
        return extras.engine.getTargetURL();
    }

    /**
     * Like copyEngineLinks, but each entry is a markdown link built by buildOriginMarkdown, joined
     * with blank lines.
     */
    public static final VoidResult copyEngineMarkdowns(ShareCardView view, List listUrls) {
        FileOpener.copy(view.getContext(),
                CollectionHelper.join(listUrls, "\n\n", null, null, 0, null,
                        item -> buildOriginMarkdown((SearchEngineWithExtras) item), 30, null));
        ToastUtils.show((Activity) view.getContext(), 2131951987);
        return VoidResult.INSTANCE;
    }

    public static final CharSequence buildOriginMarkdown(SearchEngineWithExtras extras) {
        SearchEngine engine = extras.engine;
        return "[" + engine.getTitle() + "](" + engine.getTargetURL() + ")";
    }

    private final boolean hasMarks() {
        return !this.markEngineList.isEmpty();
    }

    /**
     * True when either list has exactly one entry; since only one list is ever filled, this means
     * a single engine or a single mark.
     */
    private final boolean isSingleEngine() {
        return this.markEngineList.size() == 1 || this.engineList.size() == 1;
    }

    /**
     * A null result becomes an empty list so updateButtons and the popups can call isEmpty without
     * a null check.
     */
    public static final VoidResult onMarkListLoaded(ShareCardView view, List list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        view.markList = list;
        view.updateButtons(list);
        return VoidResult.INSTANCE;
    }

    /**
     * invokeOnSuccess and invokeOnError adapt the stream's consumer callbacks to the
     * ResultFunction lambdas built in loadMarks.
     */
    public static final void invokeOnSuccess(ResultFunction function, Object value) {
        function.invoke(value);
    }

    /**
     * Only logs the message; the export views keep whatever visibility bindActions gave them.
     */
    public static final VoidResult onMarkListError(Throwable e) {
        LogHelper.error(e.getMessage());
        return VoidResult.INSTANCE;
    }

    public static final void invokeOnError(ResultFunction function, Object value) {
        function.invoke(value);
    }

    /**
     * Sets the same text on every direct TextView child; deeper descendants and non-TextView
     * children are left unchanged.
     */
    private final void setChildTexts(LinearLayout layout, String text) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            TextView textView = child instanceof TextView ? (TextView) child : null;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * These getters unwrap the lazy holders; each cast matches the return type of the matching
     * find helper.
     */
    private final LinearLayout getCopyContentLayout() {
        return (LinearLayout) this.copyContentLayout.getValue();
    }

    private final LinearLayout getCopyCaldedexLink() {
        return (LinearLayout) this.copyCaldedexLink.getValue();
    }

    private final LinearLayout getCopyCaldedexMarkdown() {
        return (LinearLayout) this.copyCaldedexMarkdown.getValue();
    }

    private final ViewGroup getCopyOriginLinkGroup() {
        return (ViewGroup) this.copyOriginLinkGroup.getValue();
    }

    private final LinearLayout getCopyOriginLinkItem() {
        return (LinearLayout) this.copyOriginLinkItem.getValue();
    }

    private final LinearLayout getCopyOriginMarkdown() {
        return (LinearLayout) this.copyOriginMarkdown.getValue();
    }

    private final TextView getCopyTitle() {
        return (TextView) this.copyTitle.getValue();
    }

    private final View getLytShareExport() {
        return (View) this.lytShareExport.getValue();
    }

    private final View getMoreTitle() {
        return (View) this.moreTitle.getValue();
    }

    private final View getShareLink() {
        return (View) this.shareLink.getValue();
    }

    private final View getShareReadingLL() {
        return (View) this.shareReadingLayout.getValue();
    }

    private final TextView getTvTitle() {
        return (TextView) this.tvTitle.getValue();
    }

    /**
     * Highlight link: the same format string resource filled with "highlight", followed by the
     * mark id.
     */
    public static final CharSequence buildMarkUrl(MarkWithSearchEngine engine) {
        return String.format(ResourceUtils.getString(2131952063), "highlight") + engine.mark.getMarkID();
    }

    /**
     * Bare card URL, the link target used inside buildCardLink.
     */
    public static final CharSequence buildCardUrl(SearchEngineWithExtras extras) {
        return String.format(ResourceUtils.getString(2131952063), "card") + extras.engine.getUserSearchEngineID();
    }

    /**
     * Type 0 marks use their text, passed through FileOpener.getText, as the link label; every
     * other type is labelled "image".
     */
    public static final CharSequence buildMarkMarkdown(MarkWithSearchEngine engine) {
        String highParam = String.format(ResourceUtils.getString(2131952063), "highlight") + engine.mark.getMarkID();
        return engine.mark.getType() == 0
                ? "[" + FileOpener.getText(engine.mark.getText()) + "](" + highParam + ")"
                : "[image](" + highParam + ")";
    }

    /**
     * Downloads the engine's resource into the download directory under a timestamped name and
     * shows a progress popup. The name is the minute-resolution stamp, an underscore and the
     * title, so two downloads of one title in the same minute share a file name.
     */
    public final void downloadResource(SearchEngine engine) {
        Calendar.getInstance().setTimeInMillis(System.currentTimeMillis());
        String downloadName = new SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().getTime()) + "_"
                + engine.getTitle();
        String downloadFileName = this.buildDownloadPath(engine.getResourceURL(), downloadName);
        final String downloadFilePath = FileHelper.getDownloadDir() + downloadFileName;
        File file = new File(downloadFilePath);
        // An existing file with the same name is removed first, so the new download takes its
        // place.
        if (file.exists()) {
            file.delete();
        }
        ShareCardView cardView = this;
        // The resource URL is normalised before the request; the request carries the "download"
        // tag, the token as Authorization header and MEDIUM priority, and reports progress through
        // onDownloadProgress.
        ANRequest downloadRequest = AndroidNetworking.download(UrlHelper.normalize(engine.getResourceURL()),
                        FileHelper.getDownloadDir(), downloadFileName)
                .setTag("download")
                .addHeaders("Authorization", this.resourceToken)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener((bytes, totalBytes) -> onDownloadProgress(cardView, bytes, totalBytes));
        // On completion, the popup is told only if it exists and is showing; the saved path is
        // then toasted for 4000 ms and opened. On error, only the popup is told.
        DownloadListener responseCallback = new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                if (ShareCardView.this.downloadTask != null) {
                    ShowablePopup popup = ShareCardView.this.downloadTask;
                    if (popup.isShowing()) {
                        ProgressPopup task = ShareCardView.this.downloadTask;
                        task.onDownloadComplete();
                    }
                }
                Activity activity = (Activity) ShareCardView.this.getContext();
                ToastUtils.showText(activity,
                        String.format(ShareCardView.this.getContext().getString(2131953225), downloadFilePath),
                        4000);
                FileOpener.show(ShareCardView.this.getContext(), downloadFilePath);
            }

            @Override
            public void onError(ANError error) {
                if (ShareCardView.this.downloadTask != null) {
                    ShowablePopup popup = ShareCardView.this.downloadTask;
                    if (popup.isShowing()) {
                        ProgressPopup task = ShareCardView.this.downloadTask;
                        task.onDownloadError();
                    }
                }
            }
        };
        // The download starts before downloadTask is created, so early callbacks may see a null
        // task and skip the popup update.
        downloadRequest.startDownload(responseCallback);
        this.downloadTask = new ProgressPopup(popupContext, downloadFileName, 1,
                new DownloadCancelHandler(downloadRequest, this, responseCallback));
        // The progress popup ignores back presses and outside touches and does not close by
        // itself.
        XPopup.Builder builder = new XPopup.Builder(popupContext);
        Boolean disabled = Boolean.FALSE;
        builder.dismissOnBackPressed(disabled)
                .dismissOnTouchOutside(disabled)
                .autoDismiss(false)
                .asCustom(this.downloadTask)
                .show();
    }

    /**
     * The first element picks the kind; items of the other kind and items with a null payload are
     * dropped. For [engine a, mark m, engine with null] the result is engineList = [a]. If the
     * first element is neither kind, both lists are left as they were.
     */
    public final void splitEngineList(List dataList) {
        if (CollectionHelper.first(dataList) instanceof EngineItem) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : dataList) {
                Vistable vistable = (Vistable) item;
                if (vistable instanceof EngineItem && ((EngineItem) vistable).getClickListener() != null) {
                    filtered.add(item);
                }
            }
            // Sized from the filtered list, with 10 passed to CollectionSizes.sizeOrDefault.
            List<SearchEngineWithExtras> engines = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered, 10));
            for (Object item : filtered) {
                SearchEngineWithExtras extras = ((EngineItem) (Vistable) item).getClickListener();
                engines.add(extras);
            }
            this.engineList.clear();
            this.engineList.addAll(engines);
        } else if (CollectionHelper.first(dataList) instanceof MarkItem) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : dataList) {
                Vistable vistable = (Vistable) item;
                if (vistable instanceof MarkItem && ((MarkItem) vistable).mark != null) {
                    filtered.add(item);
                }
            }
            List<MarkWithSearchEngine> marks = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered, 10));
            for (Object item : filtered) {
                MarkWithSearchEngine mark = ((MarkItem) (Vistable) item).mark;
                marks.add(mark);
            }
            this.markEngineList.clear();
            this.markEngineList.addAll(marks);
        }
    }

    /**
     * Runs when marks arrive and decides whether the three export views show. When engines exist
     * but every one is restricted and not unlocked, they are hidden and the method stops.
     */
    public final void updateButtons(List marks) {
        if (!this.engineList.isEmpty()) {
            // Engines that are restricted and not unlocked offer nothing to export.
            ArrayList<SearchEngineWithExtras> available = new ArrayList<>();
            for (SearchEngineWithExtras extras : this.engineList) {
                if (UiHelper.isRestricted(extras.engine) && !UiHelper.isUnlocked(extras.engine)) {
                    continue;
                }
                available.add(extras);
            }
            if (available.isEmpty()) {
                this.getMoreTitle().setVisibility(8);
                this.getCopyContentLayout().setVisibility(8);
                this.getLytShareExport().setVisibility(8);
                return;
            }
        }
        // isExportable runs only for a single engine with no marks. Such an engine with an empty
        // target URL shows the views only when marks were fetched: zero marks hide them, three
        // marks show them.
        if (this.isSingleEngine() && !this.hasMarks() && this.isExportable()) {
            SearchEngineWithExtras extras = this.engineBean;
            SearchEngine engine;
            CharSequence targetURL;
            if (extras != null && (engine = extras.engine) != null) {
                targetURL = engine.getTargetURL();
            } else {
                targetURL = null;
            }
            if (targetURL == null || targetURL.length() == 0) {
                boolean empty = marks.isEmpty();
                this.getMoreTitle().setVisibility(!empty ? 0 : 8);
                this.getCopyContentLayout().setVisibility(!empty ? 0 : 8);
                this.getLytShareExport().setVisibility(!empty ? 0 : 8);
                return;
            }
        }
        // Every other case shows all three views.
        this.getMoreTitle().setVisibility(0);
        this.getCopyContentLayout().setVisibility(0);
        this.getLytShareExport().setVisibility(0);
    }

    /**
     * Starts by hiding the three export views; for engines they reappear only through
     * updateButtons once marks load, while a single mark shows them here. With several marks
     * nothing beyond this hiding is done.
     */
    public final void bindActions() {
        ClickHelper.onSingleClick(this.getCopyContentLayout(), 0L, () -> showCopyContentPopup(this), 1, null);
        ClickHelper.onSingleClick(this.getShareReadingLL(), 0L, () -> openReader(this), 1, null);
        this.getMoreTitle().setVisibility(8);
        this.getCopyContentLayout().setVisibility(8);
        this.getLytShareExport().setVisibility(8);
        if (!this.hasMarks()) {
            if (this.isSingleEngine()) {
                SearchEngineWithExtras extras = this.engineBean;
                // A missing engineBean or engine stops here, leaving the copy rows without
                // handlers and the reading row as the layout has it.
                if (extras == null) {
                    return;
                }
                SearchEngine engine = extras.engine;
                if (engine == null) {
                    return;
                }
                ClickHelper.onSingleClick(this.getCopyOriginLinkItem(), 0L, () -> copyEngineLink(this, engine), 1, null);
                ClickHelper.onSingleClick(this.getCopyOriginMarkdown(), 0L, () -> copyEngineMarkdown(this, engine), 1, null);
                // The origin link group is hidden for an exportable engine without a target URL,
                // for type 2, and for type 1 without a target URL.
                if (this.isExportable()) {
                    CharSequence targetURL = engine.getTargetURL();
                    if (targetURL == null || targetURL.length() == 0) {
                        this.getCopyOriginLinkGroup().setVisibility(8);
                    }
                }
                if (engine.getType() == 2) {
                    this.getCopyOriginLinkGroup().setVisibility(8);
                }
                if (engine.getType() == 1) {
                    CharSequence targetURL = engine.getTargetURL();
                    if (targetURL == null || targetURL.length() == 0) {
                        this.getCopyOriginLinkGroup().setVisibility(8);
                    }
                }
                // The reading row and copy title appear when UiHelper.supportsReading accepts the
                // engine or its type is 1 or 2.
                if (UiHelper.supportsReading(engine)
                        || ListFactory.of(new Integer[]{1, 2}).contains(engine.getType())) {
                    UiHelper.show(this.getShareReadingLL());
                    UiHelper.show(this.getCopyTitle());
                }
            } else {
                this.getShareLink().setVisibility(8);
                this.getCopyTitle().setText(this.getContext().getString(2131951990));
                UiHelper.hide(this.getTvTitle());
                UiHelper.show(this.getCopyTitle());
                // Caldedex labels count every engine, origin labels only those with a non-blank
                // URL; with 5 engines and 3 URLs they show 5 and 3, and a count of 0 hides the
                // origin group.
                int size = this.engineList.size();
                List listUrls = new ArrayList<>();
                for (SearchEngineWithExtras extras : this.engineList) {
                    String targetURL = extras.engine.getTargetURL();
                    if (targetURL != null && !TextHelper.isBlank(targetURL)) {
                        listUrls.add(extras);
                    }
                }
                int count = listUrls.size();
                this.getCopyOriginLinkGroup().setVisibility(count > 0 ? 0 : 8);
                this.setChildTexts(this.getCopyOriginLinkItem(), this.getContext().getString(2131952010, Integer.valueOf(count)));
                this.setChildTexts(this.getCopyOriginMarkdown(), this.getContext().getString(2131952011, Integer.valueOf(count)));
                this.setChildTexts(this.getCopyCaldedexLink(), this.getContext().getString(2131951999, Integer.valueOf(size)));
                this.setChildTexts(this.getCopyCaldedexMarkdown(), this.getContext().getString(2131952000, Integer.valueOf(size)));
                ClickHelper.onSingleClick(this.getCopyOriginLinkItem(), 0L, () -> copyEngineLinks(listUrls, this), 1, null);
                ClickHelper.onSingleClick(this.getCopyOriginMarkdown(), 0L, () -> copyEngineMarkdowns(this, listUrls), 1, null);
            }
        } else if (this.isSingleEngine()) {
            this.getCopyOriginLinkGroup().setVisibility(8);
            this.getMoreTitle().setVisibility(0);
            this.getCopyContentLayout().setVisibility(0);
            this.getLytShareExport().setVisibility(0);
            UiHelper.show(this.getShareReadingLL());
            UiHelper.show(this.getCopyTitle());
        }
    }

    /**
     * True only for engine types 3, 4, 5 and 6; requires engineBean to be set, since it is read
     * without a null check.
     */
    public final boolean isExportable() {
        SearchEngineWithExtras extras = this.engineBean;
        if (extras.engine.getType() != 3) {
            SearchEngineWithExtras extras2 = this.engineBean;
            if (extras2.engine.getType() != 4) {
                SearchEngineWithExtras extras3 = this.engineBean;
                if (extras3.engine.getType() != 5) {
                    SearchEngineWithExtras extras4 = this.engineBean;
                    if (extras4.engine.getType() != 6) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Fetches the marks for one engine on the IO scheduler and delivers them through the
     * main-thread scheduler; the subscription is kept in the disposables bag. Success goes to
     * onMarkListLoaded and then updateButtons; an error is only logged.
     */
    public final void loadMarks(String engineId) {
        DisposableBag bag = this.disposables;
        DataStream stream = ApiClient.INSTANCE.getService()
                .getMarkListByEngineId(engineId)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
        ResultFunction onSuccess = value -> onMarkListLoaded(this, (List) value);
        ValueConsumer successConsumer = value -> invokeOnSuccess(onSuccess, value);
        ResultFunction onError = value -> onMarkListError((Throwable) value);
        bag.add(stream.subscribe(successConsumer, value -> invokeOnError(onError, value)));
    }

    public final SearchEngineWithExtras getEngineBean() {
        return this.engineBean;
    }

    /**
     * Returns the live list, not a copy, so callers see later refills by splitEngineList.
     */
    public final List<SearchEngineWithExtras> getEngineList() {
        return this.engineList;
    }

    @Override
    public int getLayoutId() {
        return 2131558791;
    }

    public final MarkWithSearchEngine getMarkBean() {
        return this.markBean;
    }

    public final List<Mark> getMarkList() {
        return this.markList;
    }

    /**
     * Opens ShareEngineDialog with the same arguments and empty-list fallback as
     * showCopyContentPopup.
     */
    public final void showMarkList() {
        List list = this.markList;
        UiHelper.showPopup(this.getContext(),
                new ShareEngineDialog(this.getContext(), this.engineList, this.markEngineList,
                        list == null ? ListFactory.empty() : list),
                false, false, false, 14, null);
    }

    /**
     * Reached from the export row through onClick.
     */
    public final void refreshList() {
        this.showMarkList();
    }

    /**
     * Requires engineBean and a summaryText already found by initView; exportable engines get the
     * fixed summary string, then the mark fetch starts.
     */
    public final void bindEngine() {
        TextView tvTitle = this.getTvTitle();
        SearchEngineWithExtras extras = this.engineBean;
        tvTitle.setText(extras.engine.getTitle());
        if (this.isExportable()) {
            TextView note = this.summaryText;
            note.setText(ResourceUtils.getString(2131953142));
        }
        SearchEngineWithExtras extras2 = this.engineBean;
        this.loadMarks(extras2.engine.getUserSearchEngineID());
    }

    public final void bindMark() {
        MarkWithSearchEngine mark = this.markBean;
        // Text marks show their own text as the title; other marks show a fixed string resource.
        if (mark.mark.isTypeText()) {
            TextView tvTitle = this.getTvTitle();
            MarkWithSearchEngine mark2 = this.markBean;
            tvTitle.setText(mark2.mark.getText());
        } else {
            TextView tvTitle = this.getTvTitle();
            tvTitle.setText(ResourceUtils.getString(2131952442));
        }
    }

    /**
     * Each case id matches one find helper: markdown uses the findCopyCaldedexMarkdown id, link
     * the findCopyCaldedexLink id, share the findShareLink id, and export the findLytShareExport
     * id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        String text = "";
        switch (id) {
            case 2131362726: {
                // With more than one item, the joined multi-item copy runs. Otherwise the card
                // markdown is built and a mark, if set, overrides it; an empty result copies
                // nothing.
                if (this.engineList.size() != 1 && this.markEngineList.size() != 1) {
                    this.copyCaldedexMarkdowns();
                    break;
                }
                SearchEngineWithExtras extras = this.engineBean;
                if (extras != null) {
                    String title = extras.engine.getTitle();
                    String cardParam = String.format(ResourceUtils.getString(2131952063), "card");
                    SearchEngineWithExtras extras2 = this.engineBean;
                    text = "[" + title + "](" + cardParam + extras2.engine.getUserSearchEngineID() + ")";
                }
                if (this.markBean != null) {
                    String highParam = String.format(ResourceUtils.getString(2131952063), "highlight");
                    MarkWithSearchEngine mark = this.markBean;
                    String highLink = highParam + mark.mark.getMarkID();
                    MarkWithSearchEngine mark2 = this.markBean;
                    if (mark2.mark.getType() == 0) {
                        MarkWithSearchEngine mark3 = this.markBean;
                        text = "[" + FileOpener.getText(mark3.mark.getText()) + "](" + highLink + ")";
                    } else {
                        text = "[image](" + highLink + ")";
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    FileOpener.copy(this.getContext(), text);
                    ToastUtils.show((Activity) this.getContext(), 2131951987);
                }
                break;
            }
            case 2131362727:
                // Same rule for bare links: a single mark's highlight URL wins over the card URL,
                // and several items use copyCaldedexLinks.
                if (this.engineList.size() != 1 && this.markEngineList.size() != 1) {
                    this.copyCaldedexLinks();
                    break;
                }
                if (this.engineBean != null) {
                    String cardParam = String.format(ResourceUtils.getString(2131952063), "card");
                    SearchEngineWithExtras extras = this.engineBean;
                    text = cardParam + extras.engine.getUserSearchEngineID();
                }
                if (this.markBean != null) {
                    String highParam = String.format(ResourceUtils.getString(2131952063), "highlight");
                    MarkWithSearchEngine mark = this.markBean;
                    text = highParam + mark.mark.getMarkID();
                }
                if (!TextUtils.isEmpty(text)) {
                    FileOpener.copy(this.getContext(), text);
                    ToastUtils.show((Activity) this.getContext(), 2131951987);
                }
                break;
            case 2131362802: {
                // Inside this labelled block, exportable engines download and return. Otherwise a
                // non-empty share URL is shared and break shareEngine skips the title-and-URL
                // text, but the mark step below still runs.
                shareEngine:
                {
                    if (this.engineBean != null) {
                        if (this.isExportable()) {
                            SearchEngineWithExtras extras = this.engineBean;
                            this.downloadResource(extras.engine);
                            return;
                        }
                        SearchEngineWithExtras extras = this.engineBean;
                        if (extras.engine.getShareBean() != null) {
                            SearchEngineWithExtras extras2 = this.engineBean;
                            if (!TextUtils.isEmpty(extras2.engine.getShareBean().getUrl())) {
                                Context context = this.getContext();
                                SearchEngineWithExtras extras3 = this.engineBean;
                                FileOpener.share(context, extras3.engine.getShareBean().getUrl());
                                break shareEngine;
                            }
                        }
                        Context context = this.getContext();
                        SearchEngineWithExtras extras2 = this.engineBean;
                        String title = extras2.engine.getTitle();
                        SearchEngineWithExtras extras3 = this.engineBean;
                        FileOpener.share(context, title + " " + extras3.engine.getTargetURL());
                    }
                }
                // A mark is shared as its quoted text plus a newline and note when a note exists:
                // text abc with note n gives "\"abc\"\nn".
                MarkWithSearchEngine mark = this.markBean;
                if (mark != null) {
                    if (mark.mark.getNoteText() != null) {
                        MarkWithSearchEngine mark2 = this.markBean;
                        text = "\n" + mark2.mark.getNoteText();
                    }
                    Context context = this.getContext();
                    MarkWithSearchEngine mark2 = this.markBean;
                    FileOpener.share(context, "\"" + mark2.mark.getText() + "\"" + text);
                }
                break;
            }
            case 2131362803:
                this.refreshList();
                break;
            default:
                break;
        }
    }

    /**
     * The setters change only the beans, not the lists, so hasMarks and isSingleEngine stay as the
     * constructor left them.
     */
    public final void setEngineBean(SearchEngineWithExtras engineBean) {
        this.engineBean = engineBean;
    }

    public final void setMarkBean(MarkWithSearchEngine mark) {
        this.markBean = mark;
    }

    public final void setMarkList(List<? extends Mark> list) {
        this.markList = list;
    }

    /**
     * Marks take precedence over engines: two marks with ids m1 and m2 give the highlight prefix
     * plus m1, a blank line, then the prefix plus m2.
     */
    public final void copyCaldedexLinks() {
        String text = this.hasMarks()
                ? CollectionHelper.join(this.markEngineList, "\n\n", null, null, 0, null,
                        item -> buildMarkUrl((MarkWithSearchEngine) item), 30, null)
                : CollectionHelper.join(this.engineList, "\n\n", null, null, 0, null,
                        item -> buildCardUrl((SearchEngineWithExtras) item), 30, null);
        FileOpener.copy(this.getContext(), text);
        ToastUtils.show((Activity) this.getContext(), 2131951987);
    }

    /**
     * Depends on initView having assigned copyCardButton and copyLinkButton, since both are
     * dereferenced without checks; these and the export row route clicks to onClick.
     */
    @Override
    public void bindClickListeners() {
        View lytShareExport = this.getLytShareExport();
        lytShareExport.setOnClickListener(this);
        View cardButton = this.copyCardButton;
        cardButton.setOnClickListener(this);
        View linkButton = this.copyLinkButton;
        linkButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The markdown row's listener is set here, not in bindClickListeners. Beans are bound
        // before bindActions, so the mark fetch started by bindEngine can later re-show the views
        // that bindActions hides.
        this.copyTitleView = this.findViewById(2131363543);
        this.copyCardButton = this.findViewById(2131362727);
        this.copyLinkButton = this.findViewById(2131362802);
        this.summaryText = (TextView) this.findViewById(2131363655);
        this.findViewById(2131362726).setOnClickListener(this);
        if (this.engineBean != null) {
            this.bindEngine();
        }
        if (this.markBean != null) {
            this.bindMark();
        }
        this.bindActions();
    }

    /**
     * Same precedence as copyCaldedexLinks: mark markdown when marks exist, otherwise card markdown.
     */
    public final void copyCaldedexMarkdowns() {
        // Mark entries go through buildMarkMarkdown, card entries through buildCardLink, and all
        // are joined with blank lines.
        String text = this.hasMarks()
                ? CollectionHelper.join(this.markEngineList, "\n\n", null, null, 0, null,
                        item -> buildMarkMarkdown((MarkWithSearchEngine) item), 30, null)
                : CollectionHelper.join(this.engineList, "\n\n", null, null, 0, null,
                        item -> buildCardLink((SearchEngineWithExtras) item), 30, null);
        FileOpener.copy(this.getContext(), text);
        ToastUtils.show((Activity) this.getContext(), 2131951987);
    }
}
