/*
 * Wraps one ShareDetailBean as a recycler item, copying its fields into observable strings for a
 * bound layout. The init block runs initData once at construction. initData fills the short URL,
 * the visit count with the creation date, the title, and an open or cancelled status label. type
 * hands the item to the TypeFactory to pick its view type.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.TimeUtil

open class ShareDetailViewModel(engine: ShareDetailBean, onclickListener: VistableOnclickListener?) : Vistable {
    var title = ObservableField<String>()
    var desc = ObservableField<String>()
    var shareCountAndTime = ObservableField<String>()
    var status = ObservableField<String>()
    var open = false
    var bean: ShareDetailBean? = engine
    var clickListener: VistableOnclickListener? = onclickListener

    init {
        initData()
    }

    open fun initData() {
        // With a null bean, every observable stays unset and open stays false.
        bean ?: return

        desc.set(DataUtils.shortUrl(bean!!.url))

        // The string resource takes the visit count and the creation time formatted as yyyy/MM/dd.
        shareCountAndTime.set(
            App.applicationContext.getString(
                R.string.share_collect_count_time,
                bean!!.visitCount,
                TimeUtil.getFormatTimeFromTimestamp(bean!!.createTime, "yyyy/MM/dd")
            )
        )

        title.set(bean!!.title)
        open = bean!!.isOpen
        if (bean!!.isOpen) {
            status.set(App.getInstance().getString(R.string.share_manager_open))
        } else {
            status.set(App.getInstance().getString(R.string.share_manager_cancle))
        }
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
