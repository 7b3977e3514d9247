/*
 * Offers export of the chosen search engines or marks as Markdown, HTML or PDF, either as a
 * downloaded zip file or as shared text. The constructor stores the lists, `initContent` binds the
 * views and fills the labels, and each format row's click either builds an export URL for
 * `downloadFile` or passes ids and format to `ShareExportListener`, which returns text through
 * `exportCallback`. The `exportType` field (0 file, 1 text) is the shared state: the two tab
 * clicks change it, and then `updateTabType` and `updateView` run again. `downloadFile` shows a
 * `FileProgressPopup` and unzips the result when it completes. It then either shares the extracted
 * files or shows the saved path.
 */
package pro.caldedex.androidapp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.cachewebview.utils.FileUtil;
import pro.caldedex.androidapp.callback.UnZipCallback;
import pro.caldedex.androidapp.di.remote.ApiEndPoint;
import pro.caldedex.androidapp.ui.main.FileProgressPopup;
import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.utils.ShowNotificationUtils;
import pro.caldedex.androidapp.utils.UserProUtils;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class ShareExportEnginePopup extends CaldedexBaseModalCard implements View.OnClickListener {
    private List<SearchEngineWithExtras> engineWithExtras;
    private SearchEngineWithExtras engineBean;
    private List<MarkWithSearchEngine> markWithSearchEngines;
    private MarkWithSearchEngine markBean;
    private List<Mark> markList;
    private View tvContentPdf;
    private View ivMarkPdf;
    private View ivContentPdf;
    private View lytContentPdf;
    private TextView tvText;
    private TextView tvFile;
    private TextView tvView1;
    private TextView tvView2;
    private TextView tvView3;
    private View lytContentMarkdown;
    private View lytContentHtml;
    private View lytMarkMarkdown;
    private View lytMarkHtml;
    private View lytMarkPdf;
    private View lytQuickHtml;
    private View lytView1;
    private View lytView2;
    private View lytView3;
    private TextView tvMarkdown;
    private TextView tvMarkHtml;
    private TextView tvMarkPdf;
    private ShareExportListener listener;
    /**
     * Only the `tvFile` and `tvText` clicks change this value. `onClick` reads it to choose
     * between downloading and text sharing, and `updateView` reads it to enable or disable the PDF
     * rows.
     */
    private int exportType = 0;//0:文件; 1:文本;
    /**
     * This callback is assigned in `initViews`, so it stays null until `initContent` has run, and
     * every text export hands it on to the listener.
     */
    private ExportCallback exportCallback;
    /**
     * This value is sent unchanged as the `Authorization` header of every export download.
     */
    private String token;
    /**
     * The field is null until the first download and is replaced by each `downloadFile` call. The
     * progress and completion listeners read the field when they fire, not when they were created.
     */
    private FileProgressPopup fileProgressPopup;

    /**
     * Either list may be null. `engineBean` and `markBean` take the first element only when their
     * list is non-empty, so both stay null for a null or empty list.
     */
    public ShareExportEnginePopup(Context context, List<SearchEngineWithExtras> engineWithExtras, List<Mark> markList, List<MarkWithSearchEngine> markWithSearchEngines, String token, ShareExportListener listener) {
        super(context);
        this.showSeparator = true;
        this.showBody = false;
        this.engineWithExtras = engineWithExtras;
        if (engineWithExtras != null && engineWithExtras.size() > 0) {
            this.engineBean = engineWithExtras.get(0);
        }
        this.markList = markList;
        this.markWithSearchEngines = markWithSearchEngines;
        if (markWithSearchEngines != null && markWithSearchEngines.size() > 0) {
            this.markBean = markWithSearchEngines.get(0);
        }
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void initContent() {
        // The views must be bound before the listeners are attached, and `initViews` also fills
        // the labels, which needs those bound views.
        initViews();
        initListener();
    }

    private void initViews() {
        tvContentPdf = findViewById(R.id.tvContentPdf);
        ivMarkPdf = findViewById(R.id.ivMarkPdf);
        ivContentPdf = findViewById(R.id.ivContentPdf);
        tvText = findViewById(R.id.tvText);
        tvFile = findViewById(R.id.tvFile);
        tvView1 = findViewById(R.id.tvView1);
        tvView2 = findViewById(R.id.tvView2);
        tvView3 = findViewById(R.id.tvView3);
        lytView1 = findViewById(R.id.lytView1);
        lytView2 = findViewById(R.id.lytView2);
        lytView3 = findViewById(R.id.lytView3);
        lytContentMarkdown = findViewById(R.id.lytContentMarkdown);
        lytContentHtml = findViewById(R.id.lytContentHtml);
        lytContentPdf = findViewById(R.id.lytContentPdf);
        lytMarkMarkdown = findViewById(R.id.lytMarkMarkdown);
        lytMarkHtml = findViewById(R.id.lytMarkHtml);
        lytMarkPdf = findViewById(R.id.lytMarkPdf);
        lytQuickHtml = findViewById(R.id.lytQuickHtml);
        tvMarkdown = findViewById(R.id.tvMarkdown);
        tvMarkHtml = findViewById(R.id.tvMarkHtml);
        tvMarkPdf = findViewById(R.id.tvMarkPdf);
        // Labels and visibility are set before the tab state, and neither step depends on the
        // other. Both run again on every tab switch.
        updateView();
        updateTabType();

        // `shareContent` is wrapped in a try block. Any exception from it, whatever its cause, is
        // reported with the "too long" error notification.
        exportCallback = new ExportCallback() {
            @Override
            public void callback(String content) {
                try {
                    DataUtils.shareContent(getContext(), content);
                } catch (Exception e) {
                    ShowNotificationUtils.showErrorNotification((Activity) getContext(), R.string.share_manager_error_too_long);
                }

            }
        };
    }

    /**
     * The `selected` state marks the active tab. Exactly one of the two tabs is selected for each
     * value of `exportType`.
     */
    private void updateTabType() {
        if (exportType == 0) {
            tvFile.setSelected(true);
            tvText.setSelected(false);
        } else {
            tvFile.setSelected(false);
            tvText.setSelected(true);
        }
    }

    /**
     * Counts engines by non-empty article name and non-empty archive name, and hides a section
     * whose count is zero. Example: with 3 engines where 2 have an article name and none has an
     * archive name, `tvView1` shows the count 2 and both `tvView3` and `lytView3` are hidden. The
     * visibility changes depend only on list sizes, so they come out the same in both modes; only
     * the PDF rows' enabled state follows `exportType`.
     */
    private void updateView() {
        int articleCount = 0;
        int archiveCount = 0;
        if (engineWithExtras != null) {
            for (SearchEngineWithExtras engineWithExtra : engineWithExtras) {
                if (!TextUtils.isEmpty(engineWithExtra.engine.getArticleName())) {
                    articleCount = articleCount + 1;
                }
                if (!TextUtils.isEmpty(engineWithExtra.engine.getArchiveName())) {
                    archiveCount = archiveCount + 1;
                }
            }
            if (articleCount > 0) {
                tvView1.setText(String.format(getContext().getResources().getString(R.string.share_export_content_count), String.valueOf(articleCount)));
            } else {
                tvView1.setVisibility(View.GONE);
                lytView1.setVisibility(View.GONE);
            }
            if (archiveCount > 0) {
                tvView3.setText(String.format(getContext().getResources().getString(R.string.share_export_quick_count), String.valueOf(archiveCount)));
            } else {
                tvView3.setVisibility(View.GONE);
                lytView3.setVisibility(View.GONE);
            }

            // When `engineWithExtras` is empty, neither size branch runs and the PDF rows keep
            // their layout defaults.
            if (exportType == 0) {
                // Several engines hide the content-PDF row and the whole mark section (`tvView2`
                // and `lytView2`), whatever the mark list holds.
                if (engineWithExtras.size() > 1) {
                    lytContentPdf.setVisibility(View.GONE);
                    tvView2.setVisibility(View.GONE);
                    lytView2.setVisibility(View.GONE);
                } else if (engineWithExtras.size() == 1) {
                    // With one engine, the PDF rows are enabled in file mode. In text mode they
                    // are disabled, because `onClick` only acts on PDF when `exportType` is 0.
                    lytContentPdf.setEnabled(true);
                    ivContentPdf.setEnabled(true);
                    tvContentPdf.setEnabled(true);
                    lytMarkPdf.setEnabled(true);
                    ivMarkPdf.setEnabled(true);
                    tvMarkPdf.setEnabled(true);
                    // All three mark labels show the same count, the size of `markList`. An empty
                    // or null list hides the mark section instead.
                    if (markList != null && markList.size() != 0) {
                        tvMarkdown.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_markdown), String.valueOf(markList.size())));
                        tvMarkHtml.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_html), String.valueOf(markList.size())));
                        tvMarkPdf.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_pdf), String.valueOf(markList.size())));
                    } else {
                        tvView2.setVisibility(View.GONE);
                        lytView2.setVisibility(View.GONE);
                    }
                }
            } else if (exportType == 1) {
                if (engineWithExtras.size() > 1) {
                    lytContentPdf.setVisibility(View.GONE);
                    tvView2.setVisibility(View.GONE);
                    lytView2.setVisibility(View.GONE);
                } else if (engineWithExtras.size() == 1) {
                    lytContentPdf.setEnabled(false);
                    ivContentPdf.setEnabled(false);
                    tvContentPdf.setEnabled(false);
                    lytMarkPdf.setEnabled(false);
                    ivMarkPdf.setEnabled(false);
                    tvMarkPdf.setEnabled(false);
                    if (markList != null && markList.size() != 0) {
                        tvMarkdown.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_markdown), String.valueOf(markList.size())));
                        tvMarkHtml.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_html), String.valueOf(markList.size())));
                        tvMarkPdf.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_pdf), String.valueOf(markList.size())));
                    } else {
                        tvView2.setVisibility(View.GONE);
                        lytView2.setVisibility(View.GONE);
                    }
                }
            }
        }

        // In mark mode the content and quick sections and the `tvView2` header are hidden. This
        // runs after the engine branch, so it overrides any label that branch set.
        if (markWithSearchEngines != null) {
            tvView1.setVisibility(View.GONE);
            lytView1.setVisibility(View.GONE);
            tvView2.setVisibility(View.GONE);
            tvView3.setVisibility(View.GONE);
            lytView3.setVisibility(View.GONE);
            if (exportType == 0) {
                lytMarkPdf.setEnabled(true);
                ivMarkPdf.setEnabled(true);
                tvMarkPdf.setEnabled(true);
            } else {
                lytMarkPdf.setEnabled(false);
                ivMarkPdf.setEnabled(false);
                tvMarkPdf.setEnabled(false);
            }
            // More than one mark uses the count formats, and exactly one mark uses the single-mark
            // strings. An empty list leaves the labels as the layout defines them.
            if (markWithSearchEngines.size() > 1) {
                tvMarkdown.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_markdown), String.valueOf(markWithSearchEngines.size())));
                tvMarkHtml.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_html), String.valueOf(markWithSearchEngines.size())));
                tvMarkPdf.setText(String.format(getContext().getResources().getString(R.string.share_export_mark_pdf), String.valueOf(markWithSearchEngines.size())));
            } else if (markWithSearchEngines.size() > 0) {
                tvMarkdown.setText(getContext().getResources().getString(R.string.share_export_single_mark_markdown));
                tvMarkHtml.setText(getContext().getResources().getString(R.string.share_export_single_mark_html));
                tvMarkPdf.setText(getContext().getResources().getString(R.string.share_export_single_mark_pdf));
            }
        }

    }

    /**
     * Every export row and both tabs send their clicks to this popup's `onClick`.
     */
    private void initListener() {
        lytContentMarkdown.setOnClickListener(this);
        lytContentHtml.setOnClickListener(this);
        lytContentPdf.setOnClickListener(this);
        lytMarkMarkdown.setOnClickListener(this);
        lytMarkHtml.setOnClickListener(this);
        lytMarkPdf.setOnClickListener(this);
        lytQuickHtml.setOnClickListener(this);
        tvText.setOnClickListener(this);
        tvFile.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_share_export_link;
    }

    @Override
    public void onClick(View v) {
        // Both id strings are rebuilt from the current lists on each click. Engine rows use
        // `engineIds`, and the mark rows use whichever of the two strings is non-empty.
        String engineIds = DataUtils.convertEngineIds(engineWithExtras);
        String markIds = DataUtils.convertMarkIds(markWithSearchEngines);
        switch (v.getId()) {
            // In file mode the engine export URL carries only `engineIds`, and `downloadFile`
            // appends the type and snap flag. In text mode the listener fetches the content and
            // replies through `exportCallback`.
            case R.id.lytContentHtml:
                if (exportType == 0) {
                    downloadFile(ApiEndPoint.INSTANCE.getGetSearchEnginesExport() + "?engineIds=" + engineIds, engineIds, "html", false);
                } else {
                    listener.shareExportEngineText(engineIds, "html", false, exportCallback);
                }
                break;
            case R.id.lytContentMarkdown:
                if (exportType == 0) {
                    downloadFile(ApiEndPoint.INSTANCE.getGetSearchEnginesExport() + "?engineIds=" + engineIds, engineIds, "md", false);
                } else {
                    listener.shareExportEngineText(engineIds, "md", false, exportCallback);
                }
                break;
            // PDF has no text path, so in text mode a click here does nothing.
            case R.id.lytContentPdf:
                if (exportType == 0) {
                    downloadFile(ApiEndPoint.INSTANCE.getGetSearchEnginesExport() + "?engineIds=" + engineIds, engineIds, "pdf", false);
                }
                break;
            // An engine selection is sent as the `engineId` parameter and a mark selection as
            // `markIds`. When both strings are non-empty, both branches run and two exports start.
            case R.id.lytMarkHtml:
                if (!TextUtils.isEmpty(engineIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?engineId=" + engineIds, engineIds, "html", false);
                    } else {
                        listener.shareExportMarkText(engineIds, null, "html", exportCallback);
                    }
                }
                if (!TextUtils.isEmpty(markIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?markIds=" + markIds, markIds, "html", false);
                    } else {
                        listener.shareExportMarkText(null, markIds, "html", exportCallback);
                    }
                }
                break;
            case R.id.lytMarkMarkdown:
                if (!TextUtils.isEmpty(engineIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?engineId=" + engineIds, engineIds, "md", false);
                    } else {
                        listener.shareExportMarkText(engineIds, null, "md", exportCallback);
                    }
                }
                if (!TextUtils.isEmpty(markIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?markIds=" + markIds, markIds, "md", false);
                    } else {
                        listener.shareExportMarkText(null, markIds, "md", exportCallback);
                    }
                }

                break;
            // As with the content PDF row, mark PDF exports run only in file mode.
            case R.id.lytMarkPdf:
                if (!TextUtils.isEmpty(engineIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?engineId=" + engineIds, engineIds, "pdf", false);
                    }
                }
                if (!TextUtils.isEmpty(markIds)) {
                    if (exportType == 0) {
                        downloadFile(ApiEndPoint.INSTANCE.getGetMarksExport() + "?markIds=" + markIds, markIds, "pdf", false);
                    }
                }

                break;
            // If `exceedPro` returns true, the method returns before any export starts. Otherwise
            // the engine export runs as HTML with snap set to true.
            case R.id.lytQuickHtml:
                if (UserProUtils.INSTANCE.exceedPro(getContext(), getContext().getString(R.string.pro_join_snap))) {
                    return;
                }
                if (exportType == 0) {
                    downloadFile(ApiEndPoint.INSTANCE.getGetSearchEnginesExport() + "?engineIds=" + engineIds, engineIds, "html", true);
                } else {
                    listener.shareExportEngineText(engineIds, "html", true, exportCallback);
                }
                break;
            // Switching tabs changes only the mode and refreshes the views; nothing is exported
            // here.
            case R.id.tvFile:
                exportType = 0;
                updateTabType();
                updateView();
                break;
            case R.id.tvText:
                exportType = 1;
                updateTabType();
                updateView();
                break;
        }
    }

    /**
     * The URL passed in already holds one query parameter, so `type` and `snap` are appended with
     * `&`. The zip name comes from `getExportName(ids + type)`; for example, ids "12" with type
     * "md" give `getExportName("12md")` plus ".zip" under the export path.
     */
    private void downloadFile(String url, String ids, String type, boolean snap) {
        String fileName = FileUtil.getExportName(ids + type);
        File file = new File(FileUtil.getExportPath() + fileName + ".zip");
        // An existing zip with the same name is deleted first, so the download writes a new file
        // rather than finding the old one.
        if (file.exists()) {
            file.delete();
        }
        // The tag combines "download" with the format, so downloads of the same format share one
        // tag.
        ANRequest builder = AndroidNetworking.download(url + "&type=" + type + "&snap=" + snap, FileUtil.getExportPath(), fileName + ".zip")
                .setTag("download" + type)
                .addHeaders("Authorization", token)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDone, long totalBytes) {
                        // The `totalBytes > 0` check avoids dividing by zero when the size is
                        // unknown, and callbacks that arrive while no progress popup is showing
                        // are dropped.
                        if (fileProgressPopup != null && fileProgressPopup.isShow() && totalBytes > 0) {
                            // The product is worked out in `long` before the cast to `int`, so
                            // large files do not overflow. For example, 512 of 2048 bytes gives
                            // 51200 / 2048 = 25 percent.
                            int percent = (int) (bytesDone * 100 / totalBytes);
                            fileProgressPopup.updateProgress(percent);
                        }
                    }
                });

        // The listener is kept in a local variable so the retry action below can restart the same
        // request with it.
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Dismissal is allowed once the bytes have arrived, while the unzip step is still
                // pending.
                if (fileProgressPopup != null && fileProgressPopup.isShow()) {
                    fileProgressPopup.allowDismiss();
                }
                // Only the file name is passed to `upzip`. Both outcomes post back to the UI
                // thread before touching any popup or view.
                DataUtils.upzip(fileName, new UnZipCallback() {
                    @Override
                    public void onDownloadComplete(List<String> path) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                // When more than one engine or mark was exported, the zip's path
                                // is shown in a notification for 4000 ms. For a single item, the
                                // extracted paths go to the share sheet.
                                if ((engineWithExtras != null && engineWithExtras.size() > 1) || (markWithSearchEngines != null && markWithSearchEngines.size() > 1)) {
                                    ShowNotificationUtils.showNotification((Activity) getContext(), String.format(getContext().getString(R.string.tip_download_local), file.getAbsolutePath()), 4000);
                                } else {
                                    DataUtils.shareFiles(getContext(), path);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On an unzip failure, the progress sheet and this popup both
                                // close before the failure notification appears.
                                if (fileProgressPopup != null) {
                                    fileProgressPopup.dismiss();
                                }
                                dismiss();
                                ShowNotificationUtils.showErrorNotification((Activity) getContext(), R.string.tip_export_failed);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(ANError anError) {
                // On a network failure, only the progress sheet changes, to its error state. Both
                // popups stay open, so the retry action can restart the request.
                if (fileProgressPopup != null && fileProgressPopup.isShow()) {
                    fileProgressPopup.showError();
                }
            }
        };
        // The download starts before the new progress popup is built. Progress that arrives in the
        // meantime is dropped by the null and `isShow` checks.
        builder.startDownload(downloadListener);
        // The count shown is the engine count, unless marks are present, in which case the mark
        // count overrides it.
        int count = 0;
        if (engineWithExtras != null && engineWithExtras.size() > 0) {
            count = engineWithExtras.size();
        }
        if (markWithSearchEngines != null && markWithSearchEngines.size() > 0) {
            count = markWithSearchEngines.size();
        }
        fileProgressPopup = new FileProgressPopup(mContext, String.format(getContext().getString(R.string.share_export_title_desc), String.valueOf(count)), 2, new FileProgressPopup.ProgressActionListener() {
            // Tapped while the download runs: stop it and close the progress sheet.
            @Override
            public void onComplete() {
                builder.cancel(true);
                fileProgressPopup.dismiss();
            }

            // Tapped after a failure (the sheet shows its error state): run the request again.
            @Override
            public void onCancel() {
                builder.startDownload(downloadListener);
            }
        });
        // Back and outside touches are disabled, so the popup closes only through cancel or when
        // the unzip finishes.
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .offsetY(-80)
                .enableDrag(false)
                .asCustom(fileProgressPopup)
                .show();

    }

    /**
     * The host supplies the exported text and passes it to the given `ExportCallback`. `onClick`
     * fills only one of `shareExportMarkText`'s two id arguments and passes null for the other.
     */
    public interface ShareExportListener {
        void shareExportEngineText(String searchEngineIds, String format, boolean snap, ExportCallback callback);

        void shareExportMarkText(String searchEngineId, String markId, String format, ExportCallback callback);
    }

    /**
     * The receiver of this callback shares the text through `DataUtils.shareContent`.
     */
    public interface ExportCallback {
        void callback(String text);
    }
}
