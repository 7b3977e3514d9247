/*
 * Prepares a collected item's file, stops when it is over the session's size limit, then records
 * the item and starts its upload, showing progress in a popup.
 */
package pro.caldedex.androidapp.ui.home

import java.io.File
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CollectContentBean
import unnamed.SessionHolder
import unnamed.ToastUtils
import unnamed.UploadFileProcessor

suspend fun HomeActivity.uploadFile(bean: CollectContentBean) {
    val file = if (bean.type == 3) {
        UploadFileProcessor.prepareUploadFile(this, File(bean.filePath))
    } else {
        File(bean.filePath)
    }
    // Later steps use the prepared file's path, not the original one.
    bean.filePath = file.absolutePath
    // Missing files and non-files skip the size check and still upload.
    if (file.exists() && file.isFile) {
        val fileSize = file.length()
        // Megabytes become bytes: a limit of 100 gives 104857600.
        if (fileSize > SessionHolder
                .getMaxFileSizeMb() * 1024 * 1024
        ) {
            // Both branches return before anything is recorded or uploaded.
            if (SessionHolder.isVip) {
                ToastUtils.show(this, getString(R.string.object_size_limit))
            } else {
                SessionHolder
                    .showUpgradeDialog(this, getString(R.string.upgrade_to_3gb))
            }
            return
        }
    }
    onCollectContent(bean)
    // Start the upload and mirror its progress in the popup while it is shown
    homeViewModel.uploadFile(bean) { url, process ->
        if (fileProgressPopup?.isShow() == true) {
            // toInt truncates, so 0.425 shows as 42.
            fileProgressPopup!!.updateProgress((process * 100).toInt())
        }
    }
}
