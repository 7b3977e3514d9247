/*
 * Parses a JSON string into a guide detail bean and copies its values into observable fields for
 * data binding. On each call to bindContent, the title and description are copied directly, while
 * the image and link each set a Boolean visibility flag. When a value is present, the image URL is
 * stored in imageUrl and the link in contentText.
 */
package pro.caldedex.androidapp.ui.guide.detail.fragment

import androidx.databinding.ObservableField
import com.caldedex.data.bean.UserGuideDetailBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools

class UserGuideDetailFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    var imageVisible = ObservableField<Any>()
    var imageUrl = ObservableField<Any>()
    var title = ObservableField<Any>()
    var description = ObservableField<Any>()
    var link = ObservableField<Any>()

    // Link target of the guide entry, set only when the bean carries a non-blank link
    var contentText: String? = null
    fun bindContent(content: String) {
        // If parsing yields null, no field is touched and every field keeps its earlier value.
        val detailBean = JsonTools.json2BeanObject(content, UserGuideDetailBean::class.java) as UserGuideDetailBean?
        if (detailBean != null) {
            val image = detailBean.image
            // A missing or whitespace-only image, such as "  ", only sets the flag to false;
            // imageUrl keeps whatever it held before.
            if (image == null || image.isNullOrBlank())
                imageVisible.set(false)
            else {
                imageVisible.set(true)
                imageUrl.set(detailBean.image)
            }
            title.set(detailBean.title)
            description.set(detailBean.description)
            val linkValue = detailBean.link
            if (linkValue == null || linkValue.isNullOrBlank())
                // The link field carries only a Boolean flag, not the URL; a blank link leaves
                // contentText unchanged.
                link.set(false)
            else {
                link.set(true)
                contentText = detailBean.link
            }
        }
    }
}
