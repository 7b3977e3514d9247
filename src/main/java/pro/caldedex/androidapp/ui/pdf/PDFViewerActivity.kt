/*
 * Shows a PDF read from the URL passed in the "web_url" intent extra, and on a tap downloads that
 * file into the export folder and shares it. initData opens the network stream on a background
 * AsyncTask and hands it to the pdf view on the main thread, with a loading indicator shown first
 * and hidden once the document loads or fails. downloadPdf sends the data manager's token as the
 * Authorization header, feeds progress into a FileProgressPopup, and shares the file when done.
 * The url field links the two paths: downloadPdf returns early while it is null or empty.
 */
package pro.caldedex.androidapp.ui.pdf

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityPdfViewerBinding
import com.lxj.xpopup.XPopup
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.ToastUtils
import unnamed.UrlUtils

class PDFViewerActivity : CaldedexLegacyActivity<ActivityPdfViewerBinding, PDFViewerViewModel>(), View.OnClickListener {

    var binding: ActivityPdfViewerBinding? = null
    @get:JvmName("viewModelProperty")
    private val viewModel: PDFViewerViewModel by viewModels()

    var progressDialog: FileProgressPopup? = null
    var url: String? = null

    override fun getBindingVariable() = 1
    override fun getLayoutId() = R.layout.activity_pdf_viewer

    override fun getViewModel() = viewModel

    override fun initPageBinding() {
        // Later code dereferences binding with !!, so this cast has to have run before
        // initListener and onPostExecute use it.
        binding = viewDataBinding as ActivityPdfViewerBinding
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("web_url")

        // A one-element array lets the background thread hand the stream to onPostExecute; if
        // opening fails, the slot stays null and that null reaches fromStream.
        val arrayOfInputStream: Array<InputStream?> = arrayOfNulls(1)
        val asyncTask: AsyncTask<Void?, Void?, Void?> = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    // Runs off the main thread; an IOException is only printed, so the viewer then
                    // gets no stream and failure surfaces through onError.
                    arrayOfInputStream[0] = URL(url).openStream()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
                return null
            }

            override fun onPreExecute() {
                super.onPreExecute()
                // Runs on the main thread before doInBackground, so the loading indicator is up
                // while the connection opens.
                showLoadingFor(this@PDFViewerActivity, getString(R.string.text_loading))
            }

            override fun onPostExecute(v: Void?) {
                super.onPostExecute(v)

                // Runs on the main thread after doInBackground returns; onLoad and onError both
                // clear the loading indicator, so it never stays up once loading settles.
                binding!!.pdfView.fromStream(arrayOfInputStream[0])
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad { pageCount ->
                        hideLoadingFor(this@PDFViewerActivity)
                    }
                    .onError { t ->
                        onPdfError(this@PDFViewerActivity, t)
                    }
                    .enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .load()
            }
        }
        asyncTask.execute();
    }

    private fun downloadPdf() {
        if(TextUtils.isEmpty(url)){
            return
        }

        val fileName = FileUtil.getFileName(url!!)
        val mFileDir = FileUtil.getExportPath()
        // Rejects names that would escape the export folder, such as "../x.pdf", before anything
        // is deleted or written.
        if (!isInsideDir(mFileDir, fileName)) {
            return
        }
        val filePath = mFileDir + fileName
        val file: File = File(filePath)
        //if file exists then remove
        if (file.exists()) {
            file.delete()
        }

        // The encoded URL shadows the field only for the request; the file name above was taken
        // from the raw field.
        val url = UrlUtils.encode(url!!)

        val downloadRequest = AndroidNetworking.download(url, mFileDir, fileName)
            .setTag("download")
            .addHeaders("Authorization", viewModel.dataManager.token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded,  totalBytes ->
                updateDownloadProgress(this@PDFViewerActivity, bytesDownloaded, totalBytes)
            }

        val listener = object : DownloadListener{
            override fun onDownloadComplete() {
                // allowDismiss and showError are reached only while the popup is showing, so a
                // popup the user already closed is left alone.
                if (progressDialog != null && progressDialog!!.isShow) {
                    progressDialog!!.allowDismiss()
                }

                // Saved in the export folder, and handed on through the FileProvider.
                val mContext: Activity = this@PDFViewerActivity
                ToastUtils.showToastWithDuration(mContext, String.format(mContext.getString(R.string.file_load_at), mFileDir), 4000)
                DataUtils.shareFile(mContext, filePath)
            }

            override fun onError(e: ANError?) {
                if (progressDialog != null && progressDialog!!.isShow) {
                    progressDialog!!.showError()
                }
            }
        }
        // The request starts before the popup is assigned below, which is why every callback
        // checks progressDialog for null.
        downloadRequest.startDownload(listener)

        // The popup's button cancels while the file comes in (onComplete: it closes itself) and
        // retries once the download failed (onCancel).
        progressDialog = FileProgressPopup(this, fileName, 1, object : FileProgressPopup.ProgressActionListener {
            override fun onCancel() {
                // Starts the same download again with the same listener
                downloadRequest.startDownload(listener)
            }

            override fun onComplete() {
                // Cancels the transfer; the popup has closed itself, so later progress updates
                // find it no longer showing.
                downloadRequest.cancel(true)
            }
        })
        // Back press and outside touches are disabled, so the popup's own button is the only way
        // to cancel or retry.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(progressDialog)
            .show()
    }

    /**
     * Compares canonical paths so "..", "." and symlinks are resolved first. The target must start
     * with base plus a separator, so "/data/exp" does not accept "/data/export2/x", and must be
     * longer than that prefix, so a name resolving to the folder itself fails. Example: dir
     * "/data/exp", name "../x" gives "/data/x" and false. An IOException also yields false.
     */
    private fun isInsideDir(dir: String, name: String): Boolean {
        return try {
            val base = File(dir).canonicalPath
            val target = File(dir, name).canonicalPath
            target.startsWith(base + File.separator) && target.length > base.length + 1
        } catch (e: IOException) {
            false
        }
    }

    override fun initListener() {
        binding!!.backButton.setOnClickListener(this)
        binding!!.pageLayout.setOnClickListener(this)
    }

    override fun loadData() {
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.activity_pdf_viewer_back_button -> finish()
            // Each tap on the page layout starts a new download and a new popup.
            R.id.page_layout -> downloadPdf()
        }
    }

    companion object {
        fun showLoadingFor(pDFViewerActivity: PDFViewerActivity, textLoading: String?) {
            pDFViewerActivity.showLoading(textLoading)
        }

        fun hideLoadingFor(pDFViewerActivity: PDFViewerActivity) {
            pDFViewerActivity.hideLoading()
        }

        fun onPdfError(pDFViewerActivity: PDFViewerActivity, th: Throwable?) {
            // Hides the loading indicator first so the error toast is not left behind a spinner.
            hideLoadingFor(pDFViewerActivity)
            ToastUtils.showResTextToast(pDFViewerActivity, R.string.cloud_error)
        }

        fun updateDownloadProgress(activity: PDFViewerActivity, bytesDownloaded: Long, totalBytes: Long) {
            // The totalBytes > 0 check avoids dividing by zero, so no percentage is shown while
            // the total size is not yet known.
            if (activity.progressDialog != null && activity.progressDialog!!.isShow && totalBytes > 0) {
                // Multiplying before dividing keeps long-integer precision: 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                val progress: Int = (bytesDownloaded * 100 / totalBytes).toInt()
                activity.progressDialog!!.updateProgress(progress)
            }
        }
    }


}
