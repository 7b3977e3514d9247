/*
 * Turns a CustomUrlAction into a recycler item. The init block copies the name, uses coverType to
 * decide how the cover is shown, and starts with editing off.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.utils.ImageUtils

open class UrlActionViewModel(actionBean: CustomUrlAction, onclickListener: VistableOnclickListener?) : Vistable {

    var name = ObservableField<String>()
    var coverContent: String? = null
    var isImage = ObservableField<Boolean>()
    var isEdit = ObservableField<Boolean>()
    var coverAdaptive = false
    var bean: CustomUrlAction? = actionBean
    var clickListener: VistableOnclickListener? = onclickListener

    init {
        if (bean != null) {
            name.set(bean!!.name)
            // A coverType of 2 stores a thumbnail URL from ImageUtils and marks the cover as an
            // image. A coverType of 1 keeps the raw cover content and marks it as not an image.
            // Any other value marks it as an image but leaves coverContent null.
            if (bean!!.coverType == 2) {
                coverContent = ImageUtils.getThumbImageUrl(bean!!.coverContent)
                isImage.set(true)
            } else if (bean!!.coverType == 1) {
                coverContent = bean!!.coverContent
                isImage.set(false)
            } else {
                isImage.set(true)
            }
            isEdit.set(false)
            coverAdaptive = bean!!.isCoverAdaptive
        }
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
